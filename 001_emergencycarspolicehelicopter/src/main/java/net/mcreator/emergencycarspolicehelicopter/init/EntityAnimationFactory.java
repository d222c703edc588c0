package net.mcreator.emergencycarspolicehelicopter.init;

import net.mcreator.emergencycarspolicehelicopter.entity.AmbulancecarEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.AmbulancesincofreEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.HelicopterblackEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.HelicopterblacksincofreEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.HelicoptermilitarEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.HelicoptermilitarsincofreEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.HelicopterredEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.HelicopterredsincofreEntity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the Forge game bus, so this runs for every living entity tick on both sides.
 */
@Mod.EventBusSubscriber
public class EntityAnimationFactory {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// Defensive null check before the type tests below.
		if (event != null && event.getEntity() != null) {
			if (event.getEntity() instanceof AmbulancecarEntity ambulancecar) {
				String animation = ambulancecar.getSyncedAnimation();
				// "undefined" marks that no new animation is pending; any other value is treated
				// as a new request.
				if (!animation.equals("undefined")) {
					// Reset before copying so the same animation is not picked up again next tick.
					ambulancecar.setAnimation("undefined");
					ambulancecar.animationprocedure = animation;
				}
			}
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
		}
	}
}
