/*
 * Checks the Forge loading stub against mods.toml: CreateTankCurios is built and returned, while
 * this class, whose @Mod id is unlisted, is expected to be refused.
 */
package dev.obbevan.create_stuff_n_additions_curios_compat;

import static net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext.load;
import static org.junit.Assert.*;

import net.minecraftforge.fml.common.Mod;
import org.junit.Test;

// Plays Forge: loads the mod.
@Mod("unlisted")
public class Example {
    public static void main(String[] args) throws Exception {
        System.out.println("loaded " + load(CreateTankCurios.class));
    }

    @Test
    public void loadsOnlyIfModsTomlListsIt() throws Exception {
        assertTrue(load(CreateTankCurios.class) instanceof CreateTankCurios);
        // load throws IllegalStateException when no mods.toml entry has that modId.
        assertThrows(IllegalStateException.class, () -> load(Example.class));
    }
}
