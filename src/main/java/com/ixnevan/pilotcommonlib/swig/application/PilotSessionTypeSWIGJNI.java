/*
 * Empty class tied to PilotSessionType; it declares no members.
 */
package com.ixnevan.pilotcommonlib.swig.application;

public class PilotSessionTypeSWIGJNI {}
