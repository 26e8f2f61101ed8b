/*
 * Creates the mod's single network channel once and registers VoiceMessagePacket on it as message
 * id 0. Each side accepts the other only when the other's protocol string equals "1". get returns
 * null until register has run, and later calls to register return without doing anything.
 */
package com.galviro.voicenotemod;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class PacketHandler {

    private static final String PROTOCOL_VERSION = "1";
    private static SimpleChannel INSTANCE;

    public static void register() {
        if (INSTANCE != null) return;

        INSTANCE = NetworkRegistry.newSimpleChannel(
                ResourceLocation.fromNamespaceAndPath("voicenote", "main"),
                () -> PROTOCOL_VERSION,
                PROTOCOL_VERSION::equals,
                PROTOCOL_VERSION::equals
        );

        // Ids follow the order of the builder calls, so each further message takes the next id.
        int id = 0;

        INSTANCE.messageBuilder(VoiceMessagePacket.class, id++)
                .decoder(VoiceMessagePacket::new)
                .encoder(VoiceMessagePacket::toBytes)
                .consumerMainThread(VoiceMessagePacket::handle)
                .add();
    }

    public static SimpleChannel get() {
        return INSTANCE;
    }
}
