/*
 * Entry point of the mod. The constructor hooks key registration onto the mod bus, subscribes this
 * instance's handlers to the Forge bus and sets up the network channel. On chat screens it adds a
 * record/stop button and, after a recording, send, preview and delete buttons, all driven by
 * static flags that survive screen rebuilds. It also polls both keys each tick, draws a waveform
 * while playback is flagged, hands typed chat lines to GhostCommandHandler, and registers a client
 * /voicenotereplay command.
 */
package com.galviro.voicenotemod;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.ChatScreen;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.HoverEvent;
import net.minecraft.network.chat.MutableComponent;
import net.minecraftforge.client.event.ClientChatEvent;
import net.minecraftforge.client.event.RegisterClientCommandsEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("voicenote")
public class VoiceNoteMod {

    public static final String MOD_ID = "voicenote";
    /**
     * isPlayingAudio and playProgress only drive the on-screen waveform, which advances per
     * rendered chat frame and not with the actual audio.
     */
    public static boolean isPlayingAudio = false;
    public static float playProgress = 0.0f;
    /**
     * Bar heights in pixels, one bar per entry: 24 bars spaced 5 pixels apart.
     */
    private final int[] waveHeights = {4, 8, 12, 16, 10, 6, 14, 18, 22, 16, 10, 8, 12, 20, 24, 18, 14, 8, 6, 10, 16, 12, 8, 4};
    private static boolean isRecording = false;
    private static boolean hasRecorded = false;   // Kayıt var mı?
    /**
     * Wall-clock start time in milliseconds, read when recording stops to compute lastDuration.
     */
    private static long recordingStartTime = 0;   // Ne zaman başladı?
    /**
     * Whole seconds of the last recording, truncated; a recording shorter than one second gives 0.
     */
    private static int lastDuration = 0;

    public VoiceNoteMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext
                .get()
                .getModEventBus();

        modEventBus.addListener(this::onKeyRegister);

        // Registers this instance's @SubscribeEvent methods. The key-mapping listener goes on the
        // mod bus instead, because RegisterKeyMappingsEvent is fired there.
        MinecraftForge.EVENT_BUS.register(this);
        // The channel must exist before any button sends a packet, since PacketHandler.get returns
        // null until register runs.
        PacketHandler.register();
    }

    private void onKeyRegister(RegisterKeyMappingsEvent event) {
        event.register(ModKeyBindings.SETTINGS_KEY);
        event.register(ModKeyBindings.PLAY_KEY);
    }

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {

        // Work happens once per tick, in the END phase only.
        if (event.phase == TickEvent.Phase.END) {

            // Ses Ayarı
            while (ModKeyBindings.SETTINGS_KEY.m_90859_()) {
                // The while loops drain every queued press, so several presses in one tick open
                // the screen or start playback several times.
                Minecraft.m_91087_().m_91152_(new MicSettingsScreen());
            }

            // Oynat
            while (ModKeyBindings.PLAY_KEY.m_90859_()) {
                triggerAudioPlayback();
            }
        }
    }

    /**
     * Does nothing when no audio is held. Otherwise it restarts the waveform from zero and plays
     * the bytes, even if playback is already flagged.
     */
    public static void triggerAudioPlayback() {
        if (AudioManager.lastReceivedAudio != null) {
            isPlayingAudio = true;
            playProgress = 0.0f;
            AudioManager.playAudio(AudioManager.lastReceivedAudio);
        }
    }

    @SubscribeEvent
    public void onScreenInit(ScreenEvent.Init.Post event) {
        if (event.getScreen() instanceof ChatScreen chatScreen) {

            // Ana buton sağ altta, sohbet satırının üstünde
            int x = chatScreen.f_96543_ - 65;
            // The main button spans x to x+60. The extra buttons sit at x-75, x-50 and x-25, each
            // 20 wide, so send, delete and preview are separated by 5-pixel gaps.
            int y = chatScreen.f_96544_ - 35;

            // ANA BUTON (KAYIT/DURDUR)
            event.addListener(Button.m_253074_(
                            Component.m_237113_(isRecording ? "⏹" : "🎤"),
                            button -> {
                                // Starting a recording clears hasRecorded, so the side buttons
                                // disappear while recording.
                                if (!isRecording) {
                                    isRecording = true;
                                    hasRecorded = false;
                                    recordingStartTime = System.currentTimeMillis();

                                    AudioManager.startRecording();
                                } else {
                                    isRecording = false;
                                    hasRecorded = true;
                                    // Example: a start at 10000 ms and a stop at 13700 ms give
                                    // 3700 / 1000 = 3 seconds.
                                    lastDuration = (int) ((System.currentTimeMillis() - recordingStartTime) / 1000);

                                    AudioManager.stopRecording();
                                    // Stopping at once plays whatever lastReceivedAudio now holds.
                                    triggerAudioPlayback();
                                }

                                // Butonun görselini güncellemek için ekranı yenile
                                Minecraft.m_91087_().m_91152_(chatScreen);
                            })
                    .m_252987_(x, y, 60, 20)
                    .m_253136_());

            // KAYIT SONRASI SOLDA ÇIKAN BUTONLAR
            if (hasRecorded) {
                // GÖNDER BUTONU
                event.addListener(Button.m_253074_(Component.m_237113_("🚀"), b -> {
                    // Shows the formatted message locally, with 0 seconds shown as 1. The server
                    // then fills in the empty sender name and sends the packet to every player,
                    // this one included.
                    Minecraft.m_91087_().f_91074_.m_5661_(
                            createProfessionalVoiceMessage(lastDuration <= 0 ? 1 : lastDuration), false);
                    triggerAudioPlayback();
                    PacketHandler.get().sendToServer(new VoiceMessagePacket(AudioManager.lastReceivedAudio, ""));

                    // Clearing the flag and reopening chat removes the send, preview and delete
                    // buttons.
                    hasRecorded = false;
                    Minecraft.m_91087_().m_91152_(chatScreen);
                }).m_252987_(x - 75, y, 20, 20).m_253136_());

                // DİNLEME (Önizleme)
                event.addListener(Button.m_253074_(Component.m_237113_("▶"),
                        b -> triggerAudioPlayback()).m_252987_(x - 25, y, 20, 20).m_253136_());

                // SİL
                event.addListener(Button.m_253074_(Component.m_237113_("🗑"), b -> {
                    // Deleting also drops the held audio, so the O key, the preview button and
                    // /voicenotereplay have nothing to play afterwards.
                    hasRecorded = false;
                    AudioManager.lastReceivedAudio = null;
                    Minecraft.m_91087_().m_91152_(chatScreen);
                }).m_252987_(x - 50, y, 20, 20).m_253136_());
            }
        }
    }

    /**
     * Builds a clickable green play label, a decorative bar, the duration as minutes:seconds
     * followed by the current HH:mm clock time, and a hint line. Example: 75 seconds gives 75 / 60
     * = 1 and 75 % 60 = 15, shown as "(1:15)".
     */
    public static Component createProfessionalVoiceMessage(int durationSeconds) {

        String timeStr = LocalTime.now()
                .format(DateTimeFormatter.ofPattern("HH:mm"));

        MutableComponent playButton = Component.m_237113_("[▶ Oynat]")
                .m_130938_(s -> s.m_131140_(ChatFormatting.GREEN)
                        .m_131136_(true)
                        .m_131142_(new ClickEvent(
                                ClickEvent.Action.RUN_COMMAND,
                                "/voicenotereplay"))
                        .m_131144_(new HoverEvent(
                                HoverEvent.Action.f_130831_,
                                Component.m_237113_("Tıkla ve Dinle!"))));

        // Each appended part keeps its own colour; the last part starts with a newline, so the
        // hint sits on its own line.
        return playButton
                .m_7220_(Component.m_237113_(" ▂▃▅▇█▇▅▃▂ ")
                        .m_130940_(ChatFormatting.AQUA))
                .m_7220_(Component.m_237113_("(" + durationSeconds / 60 + ":" + String.format("%02d", durationSeconds % 60) + ") - " + timeStr)
                        .m_130940_(ChatFormatting.DARK_GRAY))
                .m_7220_(Component.m_237113_("\n(Oynatmak için 'O' tuşuna basın)")
                        .m_130940_(ChatFormatting.GRAY)
                        .m_130940_(ChatFormatting.ITALIC));
    }

    // ChatScreen'de hafif bir waveform (dalgalanma) efekti
    @SubscribeEvent
    public void onScreenRender(ScreenEvent.Render.Post event) {
        // Drawn only on the chat screen while playback is flagged, and progress only advances
        // here, so closing chat pauses the sweep.
        if (event.getScreen() instanceof ChatScreen && isPlayingAudio) {
            GuiGraphics g = event.getGuiGraphics();

            // Anchor point 50 pixels left of centre and 60 above the bottom; the bars extend 24 ×
            // 5 = 120 pixels to the right of it.
            int sx = event.getScreen().f_96543_ / 2 - 50;
            int sy = event.getScreen().f_96544_ - 60;

            g.m_280056_(Minecraft.m_91087_().f_91062_,
                    "▶ Voltex Çalıyor...",
                    sx - 65, sy - 4,
                    0x00FF00, true);

            for (int i = 0; i < waveHeights.length; i++) {
                // Bar i turns green once progress exceeds i/24. Example: at progress 0.5, bars 0
                // to 11 are green and bar 12 (12/24 = 0.5) is still grey.
                int color = playProgress > (float) i / waveHeights.length
                        ? 0xFF00FF00
                        : 0xFF888888;

                // Each bar is 2 pixels wide and centred vertically on sy, with half its height
                // above and half below.
                g.m_280509_(sx + i * 5,
                        sy - waveHeights[i] / 2,
                        sx + i * 5 + 2,
                        sy + waveHeights[i] / 2,
                        color);
            }

            // Progress grows by 0.005 per rendered frame, so a full sweep takes about 200 frames,
            // whatever the length of the audio.
            playProgress += 0.005f;

            if (playProgress >= 1.0f) {
                isPlayingAudio = false;
                playProgress = 0.0f;
            }
        }
    }

    // Hayalet komutlar sunucuya gitmeden burada çalışır
    @SubscribeEvent
    public void onClientChat(ClientChatEvent event) {
        // Cancels only when a ghost command consumed the line, so the line is not sent; every
        // other line goes out as normal.
        if (GhostCommandHandler.processGhostCommand(event.getMessage())) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public void onClientCommandRegister(RegisterClientCommandsEvent event) {
        // Registers a client-side /voicenotereplay that only triggers playback and returns 1 as
        // its result.
        event.getDispatcher().register(
                Commands.m_82127_("voicenotereplay")
                        .executes(c -> {
                            triggerAudioPlayback();
                            return 1;
                        })
        );
    }
}
