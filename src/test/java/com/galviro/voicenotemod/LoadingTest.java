/*
 * Tests what the mod sets up on load: the M and O key mappings, the settings screen and its volume
 * slider, the chat mic button, and the playback waveform drawn over chat.
 */
package com.galviro.voicenotemod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;

class LoadingTest extends ClientTest {

    @Test
    void loadingRegistersTheSettingsAndPlayKeys() {
        // List equality, so M must be registered before O.
        assertEquals(List.of(GLFW.GLFW_KEY_M, GLFW.GLFW_KEY_O), Main.KEY_MAPPINGS.stream().map(key -> key.key).toList());
    }

    @Test
    void keyMOpensTheSettingsWhoseSliderSetsTheVolume() throws Exception {
        run("key m");
        assertInstanceOf(MicSettingsScreen.class, Minecraft.m_91087_().screen);
        run("slide 30");
        assertEquals(0.3f, VoiceNoteConfig.voiceVolume, 1e-6);
        run("click Tamam");
        assertNull(Minecraft.m_91087_().screen);
    }

    @Test
    void theChatShowsTheMicButton() throws Exception {
        run("chat");
        assertEquals(List.of("🎤"), labels());
    }

    @Test
    void renderingTheChatDrawsTheWaveformUntilTheProgressReachesOne() throws Exception {
        VoiceNoteMod.isPlayingAudio = true;
        VoiceNoteMod.playProgress = 0.5f;
        String drawn = run("chat", "render");
        assertTrue(drawn.contains("▶ Voltex Çalıyor..."));
        assertEquals(24, drawn.lines().filter(line -> line.startsWith("[fill]")).count());
        // At progress 0.5, half of the 24 bars (12) end in the green colour FF00FF00.
        assertEquals(12, drawn.lines().filter(line -> line.endsWith("#FF00FF00")).count());
        assertTrue(VoiceNoteMod.isPlayingAudio);

        VoiceNoteMod.playProgress = 0.996f;
        // One render from 0.996 reaches the end, which clears isPlayingAudio and puts progress
        // back to 0.
        run("render");
        assertFalse(VoiceNoteMod.isPlayingAudio);
        assertEquals(0.0f, VoiceNoteMod.playProgress);
        assertFalse(run("render").contains("Voltex Çalıyor"));
    }
}
