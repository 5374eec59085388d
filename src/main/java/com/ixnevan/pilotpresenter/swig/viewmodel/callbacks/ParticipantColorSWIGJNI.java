/*
 * Holds no native bindings; ParticipantColor codes are converted in Java.
 */
package com.ixnevan.pilotpresenter.swig.viewmodel.callbacks;

public class ParticipantColorSWIGJNI {
}
