/*
 * A reader thread appends microphone data to the shared recorded buffer until stopRecording clears
 * the flag, waits for that thread, closes the line and publishes the bytes as lastReceivedAudio,
 * so stopRecording needs a prior startRecording. Each playAudio call starts its own thread, and
 * the synchronized play makes those threads take turns.
 */
package com.galviro.voicenotemod;

import java.io.ByteArrayOutputStream;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.SourceDataLine;
import javax.sound.sampled.TargetDataLine;

/**
 * Mikrofondan ses kaydeder ve sesi ayarlanan seviyede çalar.
 * Ses: 16 kHz, işaretli 16 bit, little-endian, mono PCM.
 */
public class AudioManager {

    private static final AudioFormat FORMAT = new AudioFormat(16000f, 16, 1, true, false);

    // En son ses: burada kaydedilen ya da sunucudan gelen
    public static byte[] lastReceivedAudio;

    /**
     * Volatile so the reader thread sees the false that stopRecording writes from another thread.
     */
    private static volatile boolean recording = false;
    private static TargetDataLine microphone;
    private static Thread recordThread;
    private static ByteArrayOutputStream recorded;

    public static void startRecording() {
        recorded = new ByteArrayOutputStream();
        try {
            microphone = AudioSystem.getTargetDataLine(FORMAT);
            microphone.open(FORMAT);
        } catch (Exception e) {
            System.out.println("[VoiceNote] Mikrofon açılamadı: " + e);
            microphone = null;
            return;
        }
        microphone.start();
        recording = true;

        recordThread = new Thread(() -> {
            byte[] buffer = new byte[4096];
            // Do-while, so at least one read runs even if stop comes first; a full 4096-byte read
            // holds 128 ms of audio at 32,000 bytes a second.
            do {
                int read = microphone.read(buffer, 0, buffer.length);
                recorded.write(buffer, 0, read);
            } while (recording);
        }, "voicenote-record");
        recordThread.setDaemon(true);
        recordThread.start();
    }

    // Mikrofon açılamadıysa kayıt boş kalır
    public static void stopRecording() {
        if (microphone != null) {
            recording = false;
            try {
                // Join before stop and close so the last read ends while the line is still open.
                recordThread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            microphone.stop();
            microphone.close();
            microphone = null;
        }
        // A microphone that failed to open leaves this an empty array, not null.
        lastReceivedAudio = recorded.toByteArray();
    }

    public static void playAudio(byte[] data) {
        new Thread(() -> play(data), "voicenote-play").start();
    }

    // Sesler sırayla çalar, üst üste binmez
    private static synchronized void play(byte[] data) {
        byte[] scaled = new byte[data.length];
        for (int i = 0; i + 1 < data.length; i += 2) {
            // The low byte is masked and the high byte keeps its sign: 0x30, 0xF8 is -2000, which
            // at volume 0.5 becomes -1000 and is written back as 0x18, 0xFC.
            int sample = (short) ((data[i] & 0xFF) | (data[i + 1] << 8));
            sample = (int) (sample * VoiceNoteConfig.voiceVolume);
            scaled[i] = (byte) sample;
            scaled[i + 1] = (byte) (sample >> 8);
        }

        try (SourceDataLine speaker = AudioSystem.getSourceDataLine(FORMAT)) {
            speaker.open(FORMAT);
            speaker.start();
            speaker.write(scaled, 0, scaled.length);
            speaker.drain();
        } catch (Exception e) {
            System.out.println("[VoiceNote] Ses çalınamadı: " + e);
        }
    }
}
