/*
 * Tests recording, deleting, key-O playback and volume scaling through the chat buttons and keys.
 */
package com.galviro.voicenotemod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class AudioManagerTest extends ClientTest {

    @Test
    void theChatRecordsTheMicrophoneAndDeletesTheRecording() throws Exception {
        run("chat", "click 🎤");
        assertEquals(List.of("⏹"), labels());
        run("click ⏹");
        // Only the first VOICE.length bytes are compared, since each read asks for 4096 bytes.
        assertArrayEquals(VOICE, Arrays.copyOf(AudioManager.lastReceivedAudio, VOICE.length));
        assertEquals(List.of("🎤", "🚀", "▶", "🗑"), labels());
        run("click 🗑");
        // Deleting sets the shared audio back to null, not to an empty array.
        assertNull(AudioManager.lastReceivedAudio);
        assertEquals(List.of("🎤"), labels());
    }

    @Test
    void keyOPlaysTheRecordingAndNothingWithoutOne() throws Exception {
        run("key o");
        assertNull(played());
        AudioManager.lastReceivedAudio = VOICE;
        run("key o");
        assertArrayEquals(VOICE, played());
    }

    @Test
    void theSlidersVolumeScalesEachSample() throws Exception {
        run("key m", "slide 50", "click Tamam");
        AudioManager.lastReceivedAudio = VOICE;
        run("key o");
        // Slider 50 halves every sample: 1000 plays as 500, -6000 as -3000.
        assertArrayEquals(samples(500, -1000, 1500, -2000, 2500, -3000), played());
    }
}
