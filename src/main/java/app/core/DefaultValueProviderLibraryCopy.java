// Lines of the merged DefaultValueProvider that copy androidx.sqlite's internals (FrameworkSQLiteDatabase's
// reflective getThreadSession / beginTransaction lookups, which the served sqlite-framework does itself);
// kept out of the build: build/left-out.txt
            case 27:
                try {
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    declaredMethod.setAccessible(true);
                    return declaredMethod;
                } catch (Throwable unused) {
                    return null;
                }
            case 28:
                try {
                    Method sessionGetter = (Method) ((LazyHolder2) SessionReflection.threadSessionMethod).getValue();
                    if (sessionGetter == null) {
                        return null;
                    }
                    Class<?> returnType = sessionGetter.getReturnType();
                    return returnType == null ? null : returnType.getDeclaredMethod("beginTransaction", new Class[]{Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class});
                } catch (Throwable unused2) {
                    return result;
                }
