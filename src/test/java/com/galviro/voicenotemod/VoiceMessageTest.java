/*
 * Tests sending a recorded voice message to chat and the duration text it shows.
 */
package com.galviro.voicenotemod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

class VoiceMessageTest extends ClientTest {

    @Test
    void sendingTheRecordingRelaysItToThePlayers() throws Exception {
        run("chat", "click 🎤", "click ⏹");
        byte[] recorded = AudioManager.lastReceivedAudio;
        run("click 🚀");
        List<Component> chat = Minecraft.m_91087_().f_91074_.chat;
        assertEquals(2, chat.size());
        // (?s) lets .* cross line breaks; the length must be 0:00 to 0:09, followed by a two-digit
        // pair, a colon and another pair.
        assertTrue(chat.get(0).getString().matches("(?s).*\\(0:0\\d\\) - \\d\\d:\\d\\d.*'O' tuşuna basın.*"));
        assertEquals("[Player] 🔊 Sesli Mesaj (Tıkla Dinle)", chat.get(1).getString());
        assertArrayEquals(recorded, AudioManager.lastReceivedAudio);
    }

    @Test
    void theLengthIsWrittenAsMinutesAndPaddedSeconds() {
        assertTrue(VoiceNoteMod.createProfessionalVoiceMessage(5).getString().contains("(0:05) - "));
        // 125 seconds is 2 minutes and 5 seconds, with the seconds padded to 05.
        assertTrue(VoiceNoteMod.createProfessionalVoiceMessage(125).getString().contains("(2:05) - "));
    }
}
