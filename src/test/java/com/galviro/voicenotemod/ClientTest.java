/*
 * Base for the client tests: the static block writes the microphone input and starts the client
 * with the mod once per JVM, and each test begins from the state reset restores. Tests type
 * commands through run, then read button labels, chat lines or the played WAV samples.
 */
package com.galviro.voicenotemod;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;

/** Drives the mod through the stand-in client, started once for all tests. */
abstract class ClientTest {

    static final Path OUTPUT = Path.of("voice-out.wav");
    static final byte[] VOICE = samples(1000, -2000, 3000, -4000, 5000, -6000);

    static {
        try {
            // The sound device stand-in finds the microphone only when its input file is there
            Files.write(Path.of("voice-in.raw"), VOICE);
            Main.start("com.galviro.voicenotemod.VoiceNoteMod", "Player");
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    @BeforeEach
    void reset() throws Exception {
        // Wait first, so a sound left from the previous test cannot write the output file after it
        // is deleted below.
        awaitPlayback();
        run("close");
        // f_91074_ is set by Main.start in the static block.
        Minecraft.m_91087_().f_91074_.chat.clear();
        AudioManager.lastReceivedAudio = null;
        VoiceNoteConfig.voiceVolume = 1.0f;
        Files.deleteIfExists(OUTPUT);
    }

    /** Runs the client's commands and returns what it printed. */
    static String run(String... commands) throws InterruptedException {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // UTF-8 so the emoji labels and Turkish text come through intact.
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            for (String command : commands) {
                Main.run(command);
            }
        } finally {
            // Restored in finally so a failing command cannot leave output captured.
            System.setOut(out);
        }
        return printed.toString(StandardCharsets.UTF_8);
    }

    static List<String> labels() {
        return Minecraft.m_91087_().screen.widgets.stream().map(widget -> widget.getMessage().getString()).toList();
    }

    static byte[] samples(int... values) {
        // Little-endian shorts, as the audio uses; 1000 becomes E8 03.
        ByteBuffer buffer = ByteBuffer.allocate(values.length * 2).order(ByteOrder.LITTLE_ENDIAN);
        Arrays.stream(values).forEach(value -> buffer.putShort((short) value));
        return buffer.array();
    }

    static void awaitPlayback() throws InterruptedException {
        // Polls every 20 ms while a thread named voicenote-play, the name playAudio gives, is
        // alive.
        while (Thread.getAllStackTraces().keySet().stream().anyMatch(thread -> thread.getName().equals("voicenote-play"))) {
            Thread.sleep(20);
        }
    }

    /** The samples of the output WAV once the playback has ended; null when nothing played. */
    static byte[] played() throws Exception {
        awaitPlayback();
        // Skips the 44-byte header of a plain WAV file.
        return Files.exists(OUTPUT) ? Arrays.copyOfRange(Files.readAllBytes(OUTPUT), 44, (int) Files.size(OUTPUT)) : null;
    }
}
