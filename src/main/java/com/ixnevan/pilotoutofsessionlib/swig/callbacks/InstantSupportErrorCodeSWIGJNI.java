/*
 * Empty holder with no native entry points for InstantSupportErrorCode.
 */
package com.ixnevan.pilotoutofsessionlib.swig.callbacks;

public class InstantSupportErrorCodeSWIGJNI {
}
