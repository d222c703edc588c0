/*
 * A spawn egg for CarpoliceEntity that, on the server, passes each car it creates to
 * RoadSecurity.claimNew along with the using player. It finds the new car by comparing the ids of
 * cars in a box around the clicked position before and after the base spawn logic runs.
 */
package net.mcreator.emergencycarspolicehelicopter.item;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import net.mcreator.emergencycarspolicehelicopter.entity.CarpoliceEntity;
import net.mcreator.emergencycarspolicehelicopter.procedures.RoadSecurity;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.ForgeSpawnEggItem;

public class PoliceCarOwnedSpawnEggItem extends ForgeSpawnEggItem {
	public PoliceCarOwnedSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int color, int spots, Item.Properties properties) {
		super(type, color, spots, properties);
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		if (!context.m_43725_().m_5776_() && context.m_43723_() != null) {
			// The box is built from m_8083_() and m_82400_(5), and the same box is searched twice,
			// so only a car that appears inside it can be claimed.
			AABB area = new AABB(context.m_8083_()).m_82400_(5);
			// remember the cars already nearby so only the newly spawned one gets claimed
			Set<Integer> existing = new HashSet<>();
			for (CarpoliceEntity car : context.m_43725_().m_45976_(CarpoliceEntity.class, area))
				existing.add(car.m_19879_());
			// Claiming happens only when m_19077_() on the base result is true. For example, if
			// ids 10 and 11 were already present and the spawn adds 12, only 12 is passed to
			// claimNew.
			InteractionResult result = super.m_6225_(context);
			if (result.m_19077_())
				for (CarpoliceEntity car : context.m_43725_().m_45976_(CarpoliceEntity.class, area))
					if (!existing.contains(car.m_19879_()))
						RoadSecurity.claimNew(car, context.m_43723_());
			return result;
		}
		// On the client, or when m_43723_() is null, the base behaviour runs with no claiming.
		return super.m_6225_(context);
	}
}
