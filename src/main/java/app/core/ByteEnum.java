package app.core;

/** A kind that stands for one byte code (a native command's parameter id, see BCommandNativeImpl.getParam). */
public interface ByteEnum {
    byte getCode();
}
