/*
 * Declares no native entry points; the class body is empty.
 */
package com.ixnevan.pilotoutofsessionlib.swig.application;

public class PilotSessionTypeSWIGJNI {
}
