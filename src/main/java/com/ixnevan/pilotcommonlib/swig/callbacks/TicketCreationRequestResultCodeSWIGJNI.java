/*
 * Empty class with no fields, methods or native bindings.
 */
package com.ixnevan.pilotcommonlib.swig.callbacks;

public class TicketCreationRequestResultCodeSWIGJNI
{
}
