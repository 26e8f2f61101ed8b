/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.galviro.voicenotemod;

public class GhostCommandExamples {
}
