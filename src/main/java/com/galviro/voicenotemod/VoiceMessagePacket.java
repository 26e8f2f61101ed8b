/*
 * Carries raw audio bytes and a sender name over the mod channel, written as the byte array first
 * and then the string. handle runs its work on the main thread. On the server it replaces the
 * sender name with the sending player's name and sends the bytes to all players, including the
 * sender. On the client it stores the bytes as the latest audio and posts a gold and aqua chat
 * line whose clickable part runs /voicenotereplay.
 */
package com.galviro.voicenotemod;

import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class VoiceMessagePacket {

    private final byte[] data;
    private final String senderName;

    public VoiceMessagePacket(byte[] data, String senderName) {
        this.data = data;
        this.senderName = senderName;
    }

    public VoiceMessagePacket(FriendlyByteBuf buffer) {
        // Must read in the same order toBytes writes, byte array before string, or the fields are
        // decoded from the wrong bytes.
        this.data = buffer.m_130052_();
        this.senderName = buffer.m_130277_();
    }

    public void toBytes(FriendlyByteBuf buffer) {
        buffer.m_130087_(data);
        buffer.m_130070_(senderName);
    }

    public static void handle(VoiceMessagePacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {

            // SERVER
            if (ctx.get().getSender() != null) {
                // Clients send an empty name; the server fills it in from the connection's player,
                // so the displayed name comes from the server, not from the packet.
                String playerName = ctx.get().getSender().m_7755_().getString();
                VoiceMessagePacket outPacket =
                        new VoiceMessagePacket(msg.data, playerName);

                PacketHandler.get().send(
                        PacketDistributor.ALL.noArg(),
                        outPacket
                );
            }

            // CLIENT
            if (ctx.get().getSender() == null) {

                // Overwrites any earlier audio, so replay, the O key and the chat link only reach
                // the newest message.
                AudioManager.lastReceivedAudio = msg.data;

                if (Minecraft.m_91087_().f_91074_ != null) {
                    Component message = Component.m_237113_("[" + msg.senderName + "] ")
                            .m_130940_(ChatFormatting.GOLD)
                            .m_7220_(Component.m_237113_("🔊 Sesli Mesaj (Tıkla Dinle)")
                                    .m_130938_(style -> style
                                            .m_131140_(ChatFormatting.AQUA)
                                            .m_131142_(new ClickEvent(
                                                    ClickEvent.Action.RUN_COMMAND,
                                                    "/voicenotereplay"
                                            ))
                                    )
                            );

                    Minecraft.m_91087_().f_91074_.m_213846_(message);
                }
            }
        });

        // Marked handled right away; the queued work runs later on the main thread.
        ctx.get().setPacketHandled(true);
    }
}
