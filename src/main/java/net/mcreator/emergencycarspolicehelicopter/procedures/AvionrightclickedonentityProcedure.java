/*
 * Sets the shared static Onplane flag to true, with no sync and no world involved.
 */
package net.mcreator.emergencycarspolicehelicopter.procedures;

import net.mcreator.emergencycarspolicehelicopter.network.EmergencyCarsPoliceHelicopterModVariables;

public class AvionrightclickedonentityProcedure {
	public static void execute() {
		EmergencyCarsPoliceHelicopterModVariables.Onplane = (boolean) (true);
	}
}
