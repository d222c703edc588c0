/*
 * Hands pending animation requests for ten vehicle entity types over to each entity's local
 * animation field on every living tick. For a matching entity, the handler reads the synced
 * animation name. When that name is not the marker "undefined", it resets the synced value to
 * "undefined" through setAnimation and stores the name in animationprocedure. The handler never
 * checks the logical side, so it runs wherever the event is posted.
 */
package net.mcreator.emergencycarspolicehelicopter.init;

import net.mcreator.emergencycarspolicehelicopter.entity.AmbulancecarEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.AmbulancesincofreEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.CarpoliceEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.HelicopterblackEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.HelicopterblacksincofreEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.HelicoptermilitarEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.HelicoptermilitarsincofreEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.HelicopterredEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.HelicopterredsincofreEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.TaxiEntity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * No bus is given, so this listens on the Forge event bus, where living tick events are posted.
 */
@Mod.EventBusSubscriber
public class EntityAnimationFactory {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// This is only a null guard; a null event or entity leaves everything unchanged.
		if (event != null && event.getEntity() != null) {
			// Example: if the synced name is "X", this tick sets it back to "undefined" and
			// animationprocedure becomes "X". On a later tick where the synced value reads
			// "undefined", the block is skipped, so a request is taken once unless it is set
			// again.
			if (event.getEntity() instanceof AmbulancecarEntity ambulancecar) {
				String animation = ambulancecar.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					ambulancecar.setAnimation("undefined");
					ambulancecar.animationprocedure = animation;
				}
			}
			// The same read, reset and store steps repeat for each remaining type. The checks are
			// separate ifs rather than else-ifs, so an entity that is an instance of several of
			// these types runs every matching block.
			if (event.getEntity() instanceof HelicopterredEntity helicopterred) {
				String animation = helicopterred.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					helicopterred.setAnimation("undefined");
					helicopterred.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof HelicopterredsincofreEntity helicopterredsincofre) {
				String animation = helicopterredsincofre.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					helicopterredsincofre.setAnimation("undefined");
					helicopterredsincofre.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof AmbulancesincofreEntity ambulancesincofre) {
				String animation = ambulancesincofre.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					ambulancesincofre.setAnimation("undefined");
					ambulancesincofre.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof HelicopterblackEntity helicopterblack) {
				String animation = helicopterblack.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					helicopterblack.setAnimation("undefined");
					helicopterblack.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof HelicopterblacksincofreEntity helicopterblacksincofre) {
				String animation = helicopterblacksincofre.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					helicopterblacksincofre.setAnimation("undefined");
					helicopterblacksincofre.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof HelicoptermilitarEntity helicoptermilitar) {
				String animation = helicoptermilitar.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					helicoptermilitar.setAnimation("undefined");
					helicoptermilitar.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof HelicoptermilitarsincofreEntity helicoptermilitarsincofre) {
				String animation = helicoptermilitarsincofre.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					helicoptermilitarsincofre.setAnimation("undefined");
					helicoptermilitarsincofre.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof CarpoliceEntity carpolice) {
				String animation = carpolice.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					carpolice.setAnimation("undefined");
					carpolice.animationprocedure = animation;
				}
			}
			// A new vehicle type needs its own block like these, with getSyncedAnimation,
			// setAnimation and an accessible animationprocedure field. Living entities of unlisted
			// types fall through with no effect.
			if (event.getEntity() instanceof TaxiEntity taxi) {
				String animation = taxi.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					taxi.setAnimation("undefined");
					taxi.animationprocedure = animation;
				}
			}
		}
	}
}
