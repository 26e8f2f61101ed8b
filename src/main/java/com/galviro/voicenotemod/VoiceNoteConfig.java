/*
 * Holds the voice volume as a mutable static fraction, 1.0 by default, which the settings slider
 * reads and writes.
 */
package com.galviro.voicenotemod;

public class VoiceNoteConfig {
    public static float voiceVolume = 1.0f;
}
