/*
 * Empty public class with no fields, methods or native bindings.
 */
package com.ixnevan.pilotoutofsessionlib.swig.callbacks;

public class TicketCreationRequestResultCodeSWIGJNI {
}
