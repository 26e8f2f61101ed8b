/*
 * Adds a microphone toggle button, 20 by 20 pixels, to each chat screen when it is initialised,
 * placed 24 pixels from the right edge and 35 from the bottom. Each click flips this instance's
 * recording flag. The first click starts recording through AudioManager. The next click stops it
 * and, if AudioManager holds audio, posts a voice message line to the local player's chat.
 */
package com.galviro.voicenotemod;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.ChatScreen;
import net.minecraft.network.chat.Component;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ChatMicButton {

    /**
     * Shared by every button this instance creates, so reopening chat keeps the toggle where it
     * was left.
     */
    private boolean isRecording = false;

    @SubscribeEvent
    public void onScreenInit(ScreenEvent.Init.Post event) {
        if (event.getScreen() instanceof ChatScreen chatScreen) {

            Button micButton = Button.m_253074_(
                            Component.m_237113_("🎤"),
                            button -> {
                                if (!isRecording) {
                                    isRecording = true;
                                    AudioManager.startRecording();
                                } else {
                                    isRecording = false;
                                    AudioManager.stopRecording();

                                    // Checked after stopping, so a message is posted only when
                                    // some audio is held; the duration shown is always 1 second.
                                    if (AudioManager.lastReceivedAudio != null) {
                                        Minecraft.m_91087_().f_91074_.m_213846_(
                                                VoiceNoteMod.createProfessionalVoiceMessage(1));
                                    }
                                }
                            })
                    .m_252987_(
                            chatScreen.f_96543_ - 24,
                            chatScreen.f_96544_ - 35,
                            20,
                            20
                    )
                    .m_253136_();

            event.addListener(micButton);
        }
    }
}
