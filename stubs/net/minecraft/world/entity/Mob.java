// Stand-in for Minecraft's Mob: goals, navigation and custom AI on server ticks, interaction, conversion.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class Mob extends LivingEntity {
    protected final GoalSelector goalSelector = new GoalSelector();
    private final PathNavigation navigation = new PathNavigation(this);
    private final LookControl lookControl = new LookControl(this);
    private boolean persistenceRequired;
    private boolean noAi;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        if (!level.isClientSide()) {
            this.registerGoals();
        }
    }

    public static AttributeSupplier.Builder createMobAttributes() {
        return new AttributeSupplier.Builder().add(Attributes.MAX_HEALTH, 20.0).add(Attributes.MOVEMENT_SPEED, 0.7).add(Attributes.FOLLOW_RANGE, 16.0);
    }

    // Mobs spawn on solid ground.
    public static boolean checkMobSpawnRules(EntityType<? extends Mob> type, ServerLevelAccessor level, EntitySpawnReason reason, BlockPos pos, RandomSource random) {
        return level.getLevel().solidBlocks.contains(pos.below());
    }

    protected void registerGoals() {
    }

    @Override
    protected void aiStep() {
        if (!this.level().isClientSide() && !this.noAi) {
            // Only goals, navigation and custom AI run here, while Minecraft also runs sensing and
            // target goals and then ticks the move, look and jump controls.
            this.goalSelector.tick();
            this.navigation.tick();
            this.customServerAiStep((ServerLevel) this.level());
        }
    }

    protected void customServerAiStep(ServerLevel level) {
    }

    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, EntitySpawnReason reason, SpawnGroupData spawnData) {
        return spawnData;
    }

    @Override
    public InteractionResult interact(Player player, InteractionHand hand) {
        return this.mobInteract(player, hand);
    }

    protected InteractionResult mobInteract(Player player, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    // Creates the new mob in this level, lets the caller finish it, adds it and removes this one; null when it can't.
    public <T extends Mob> T convertTo(EntityType<T> type, ConversionParams params, EntitySpawnReason reason, ConversionParams.AfterConversion<T> afterConversion) {
        if (this.isRemoved()) {
            return null;
        }
        T converted = type.create(this.level(), reason);
        if (converted == null) {
            return null;
        }
        // Nothing is carried over here, not even position, while Minecraft first copies position,
        // rotation, name, flags and, as the params ask, equipment from the old mob.
        afterConversion.finalizeConversion(converted);
        this.level().addFreshEntity(converted);
        this.discard();
        return converted;
    }

    public PathNavigation getNavigation() {
        return this.navigation;
    }

    public LookControl getLookControl() {
        return this.lookControl;
    }

    public int getMaxHeadXRot() {
        return 40;
    }

    public boolean isPersistenceRequired() {
        return this.persistenceRequired;
    }

    public void setPersistenceRequired() {
        this.persistenceRequired = true;
    }

    public boolean isNoAi() {
        return this.noAi;
    }

    public void setNoAi(boolean noAi) {
        this.noAi = noAi;
    }
}
