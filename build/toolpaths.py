"""What build/closure.py and build/check.py share: the compilers' class paths, as the pom runs them."""
import glob, os, shutil

def _m2(path):
    return os.path.join(os.path.expanduser('~/.m2/repository'), path)

# the Kotlin compiler and the Compose plugin (exec-maven-plugin's dependencies; any mvn build fetches them)
KOTLINC_CP = ':'.join(_m2(p) for p in [
    'org/jetbrains/kotlin/kotlin-compiler-embeddable/2.1.21/kotlin-compiler-embeddable-2.1.21.jar',
    'org/jetbrains/kotlin/kotlin-stdlib/2.1.21/kotlin-stdlib-2.1.21.jar',
    'org/jetbrains/annotations/13.0/annotations-13.0.jar',
    'org/jetbrains/kotlin/kotlin-script-runtime/2.1.21/kotlin-script-runtime-2.1.21.jar',
    'org/jetbrains/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar',
    'org/jetbrains/kotlin/kotlin-daemon-embeddable/2.1.21/kotlin-daemon-embeddable-2.1.21.jar',
    'org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar',
    'org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar'])
COMPOSE_PLUGIN = _m2('org/jetbrains/kotlin/kotlin-compose-compiler-plugin-embeddable/2.1.21/'
                     'kotlin-compose-compiler-plugin-embeddable-2.1.21.jar')

def library_classpath(root):
    """The jars (target/classpath.txt, written by mvn process-sources) and target/classes with only the
    library classes in it: the app's classes of the last mvn build are dropped from it first."""
    classes = os.path.join(root, 'target/classes')
    for d in ['app', 'com/ixnevan', 'core', 'common', 'shared', 'lib', 'util', 'o', 'standin']:
        shutil.rmtree(os.path.join(classes, d), ignore_errors=True)
    for f in glob.glob(os.path.join(classes, 'io/sentry/[la]7*.class')):
        os.remove(f)
    jars = open(os.path.join(root, 'target/classpath.txt')).read().strip().split(':')
    return [p for p in jars if not p.endswith('.aar')] + [classes]
