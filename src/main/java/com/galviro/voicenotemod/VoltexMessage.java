/*
 * Pairs a text with the wall-clock time in milliseconds at which the object was constructed.
 */
package com.galviro.voicenotemod;

public class VoltexMessage {
    public final String text;
    public final long timestamp;

    public VoltexMessage(String text) {
        this.text = text;
        this.timestamp = System.currentTimeMillis();
    }
}
