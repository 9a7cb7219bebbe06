/*
 * Declares the Forge mod entry class, whose annotation takes its ID from MOD_ID.
 */
package dev.obbevan.create_stuff_n_additions_curios_compat;

import net.minecraftforge.fml.common.Mod;

@Mod(CreateTankCurios.MOD_ID)
public class CreateTankCurios {
    public static final String MOD_ID = "create_stuff_n_additions_curios_compat";
}
