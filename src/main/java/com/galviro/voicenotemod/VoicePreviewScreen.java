/*
 * Shows a preview screen for one fixed byte array, with three buttons. Listen plays the bytes
 * through AudioManager. Delete only closes the screen. Send sends the bytes to the server with an
 * empty sender name, then closes. Listen and delete sit side by side on the centre line, and send
 * sits 30 pixels below.
 */
package com.galviro.voicenotemod;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class VoicePreviewScreen extends Screen {

    /**
     * Kept for the screen's lifetime; all three buttons read it directly.
     */
    private final byte[] audioData;

    public VoicePreviewScreen(byte[] data) {
        super(Component.m_237113_("Sesli Mesaj Önizleme"));
        this.audioData = data;
    }

    @Override
    protected void m_7856_() {
        // Listen spans centerX-105 to centerX-5, delete centerX+5 to centerX+105, and send
        // centerX-50 to centerX+50, leaving a 10-pixel gap at the centre of the top row.
        int centerX = this.f_96543_ / 2;
        int centerY = this.f_96544_ / 2;

        this.m_142416_(Button.m_253074_(
                        Component.m_237113_("▶ Dinle"),
                        b -> AudioManager.playAudio(audioData)
                )
                .m_252794_(centerX - 105, centerY)
                .m_253046_(100, 20)
                .m_253136_());

        // Closing is its only effect; this handler leaves audioData and AudioManager untouched.
        this.m_142416_(Button.m_253074_(
                        Component.m_237113_("🗑 Sil"),
                        b -> this.m_7379_()
                )
                .m_252794_(centerX + 5, centerY)
                .m_253046_(100, 20)
                .m_253136_());

        this.m_142416_(Button.m_253074_(
                        Component.m_237113_("📤 GÖNDER"),
                        b -> {
                            // The server replaces the empty name with the sending player's name
                            // before sending the packet to all players.
                            PacketHandler.get().sendToServer(
                                    new VoiceMessagePacket(audioData, "")
                            );
                            this.m_7379_();
                        }
                )
                .m_252794_(centerX - 50, centerY + 30)
                .m_253046_(100, 20)
                .m_253136_());
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // Background first, then the yellow title 40 pixels above centre, then the widgets through
        // super.
        this.m_280273_(graphics);

        graphics.m_280137_(
                this.f_96547_,
                "Sesli Mesajını Kontrol Et",
                this.f_96543_ / 2,
                this.f_96544_ / 2 - 40,
                0xFFFF00
        );

        super.m_88315_(graphics, mouseX, mouseY, partialTick);
    }
}
