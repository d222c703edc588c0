// Stand-in for GeckoLib's baked model: only which model file it stands for (none are loaded).
package software.bernie.geckolib.cache.object;

import net.minecraft.resources.ResourceLocation;

public record BakedGeoModel(ResourceLocation resource) {
}
