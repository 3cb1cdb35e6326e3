/*
 * A tame, breedable creeper-like animal that wears one flower, drops it when sheared and then
 * turns into a vanilla creeper, keeping any lightning charge. The flower id, the flower-present
 * flag and the powered flag live in synched entity data so clients can render them. The countdown
 * and the remembered player UUID are server-side fields kept through named save keys. Every server
 * AI step fills in a missing flower, looks for a nearby visible player once a second until one is
 * remembered, and advances the regrow countdown. The follow goal reaches that player through
 * getRememberedPlayer.
 */
package fr.zalvilio.happy_creeper.entity;

import fr.zalvilio.happy_creeper.entity.ai.HappyCreeperFollowPlayerGoal;
import fr.zalvilio.happy_creeper.registry.ModEntityTypes;

import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.ConversionParams;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowParentGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class HappyCreeperEntity extends Animal {
    /**
     * Holds an item registry id as text; an empty string means no flower has been chosen yet, and
     * ensureFlowerAssigned fills it in.
     */
    private static final EntityDataAccessor<String> FLOWER_ID =
        SynchedEntityData.defineId(HappyCreeperEntity.class, EntityDataSerializers.STRING);
    /**
     * The shear interaction and both rendering helpers act only while this is true.
     */
    private static final EntityDataAccessor<Boolean> HAS_FLOWER =
        SynchedEntityData.defineId(HappyCreeperEntity.class, EntityDataSerializers.BOOLEAN);
    /**
     * Tracks the charge here because Animal has no powered state; thunderHit sets it and shearing
     * carries it over to the new creeper.
     */
    private static final EntityDataAccessor<Boolean> IS_POWERED =
        SynchedEntityData.defineId(HappyCreeperEntity.class, EntityDataSerializers.BOOLEAN);

    /**
     * Pool for random flower choice; each of the 13 entries is equally likely.
     */
    private static final List<Item> FLOWERS = List.of(
        Items.DANDELION,
        Items.POPPY,
        Items.BLUE_ORCHID,
        Items.ALLIUM,
        Items.AZURE_BLUET,
        Items.RED_TULIP,
        Items.ORANGE_TULIP,
        Items.WHITE_TULIP,
        Items.PINK_TULIP,
        Items.OXEYE_DAISY,
        Items.CORNFLOWER,
        Items.LILY_OF_THE_VALLEY,
        Items.TORCHFLOWER
    );

    /**
     * These keys name the saved fields, so renaming one makes existing saves fall back to the
     * defaults in readAdditionalSaveData.
     */
    private static final String FLOWER_ID_KEY = "HappyFlowerId";
    private static final String HAS_FLOWER_KEY = "HappyFlowerReady";
    private static final String FLOWER_REGROW_TICKS_KEY = "HappyFlowerRegrowTicks";
    private static final String FOLLOW_TARGET_KEY = "HappyFollowTarget";
    private static final String POWERED_KEY = "HappyPowered";
    private static final int FLOWER_MIN_REGROW_TICKS = 20 * 45;
    private static final int FLOWER_MAX_REGROW_TICKS = 20 * 90;

    /**
     * Stored as a UUID rather than a player object, so it survives the player leaving; it stays
     * null until a player is found.
     */
    private UUID rememberedPlayerUuid;
    /**
     * Counts down only while the flower is missing; zero means no countdown is running.
     */
    private int flowerRegrowTicks;

    public HappyCreeperEntity(EntityType<? extends HappyCreeperEntity> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * 20 health, base speed 0.25 and a 32-block follow range on top of the animal defaults.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Animal.createAnimalAttributes()
            .add(Attributes.MAX_HEALTH, 20.0)
            .add(Attributes.MOVEMENT_SPEED, 0.25)
            .add(Attributes.FOLLOW_RANGE, 32.0);
    }

    public static boolean canSpawn(
        EntityType<? extends HappyCreeperEntity> entityType,
        ServerLevelAccessor level,
        EntitySpawnReason spawnReason,
        BlockPos pos,
        RandomSource random
    ) {
        // Besides the normal mob rules it needs the hostile darkness check, so although it is an
        // Animal it spawns in the dark like a monster.
        return Mob.checkMobSpawnRules(entityType, level, spawnReason, pos, random)
            && Monster.isDarkEnoughToSpawn(level, pos, random);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder entityData) {
        super.defineSynchedData(entityData);
        // Defaults: no flower chosen, flower present and not powered; the load code uses the same
        // defaults for missing keys.
        entityData.define(FLOWER_ID, "");
        entityData.define(HAS_FLOWER, true);
        entityData.define(IS_POWERED, false);
    }

    @Override
    protected void registerGoals() {
        // Lower numbers take priority: floating beats everything, breeding comes before following
        // the remembered player, which comes before following a parent, and idle wandering and
        // looking come last.
        this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(1, new BreedGoal(this, 1.0));
        this.goalSelector.addGoal(2, new HappyCreeperFollowPlayerGoal(this, 1.1, 2.5F));
        this.goalSelector.addGoal(3, new FollowParentGoal(this, 1.1));
        this.goalSelector.addGoal(4, new WaterAvoidingRandomStrollGoal(this, 0.95));
        this.goalSelector.addGoal(5, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.goalSelector.addGoal(6, new RandomLookAroundGoal(this));
    }

    @Override
    protected void customServerAiStep(ServerLevel level) {
        super.customServerAiStep(level);
        // Runs every tick, so an entity created without finalizeSpawn or loaded with an empty id
        // still gets a flower before it is rendered.
        this.ensureFlowerAssigned();

        // Scans once per 20 ticks and stops once a player is remembered; nothing here clears the
        // UUID again.
        if (this.rememberedPlayerUuid == null && this.tickCount % 20 == 0) {
            this.rememberNearbyPlayer(level);
        }

        // With a count of 3 the flower returns on the third tick (3 to 2, 2 to 1, 1 to 0, then
        // ready); a count already at 0 does nothing.
        if (!this.hasFlower() && this.flowerRegrowTicks > 0) {
            this.flowerRegrowTicks--;
            if (this.flowerRegrowTicks == 0) {
                this.setFlowerReady(true);
            }
        }
    }

    @Override
    public SpawnGroupData finalizeSpawn(
        ServerLevelAccessor level,
        DifficultyInstance difficulty,
        EntitySpawnReason reason,
        SpawnGroupData spawnData
    ) {
        SpawnGroupData data = super.finalizeSpawn(level, difficulty, reason, spawnData);
        // A fresh spawn always gets a new random flower, replacing anything set earlier.
        this.assignRandomFlower();
        this.setFlowerReady(true);
        this.flowerRegrowTicks = 0;
        return data;
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput valueOutput) {
        super.addAdditionalSaveData(valueOutput);
        valueOutput.putString(FLOWER_ID_KEY, this.entityData.get(FLOWER_ID));
        valueOutput.putBoolean(HAS_FLOWER_KEY, this.hasFlower());
        valueOutput.putInt(FLOWER_REGROW_TICKS_KEY, this.flowerRegrowTicks);
        valueOutput.putBoolean(POWERED_KEY, this.isPowered());
        // The key is written only when a player is remembered, so a missing key on load means
        // none.
        if (this.rememberedPlayerUuid != null) {
            valueOutput.putString(FOLLOW_TARGET_KEY, this.rememberedPlayerUuid.toString());
        }
    }

    @Override
    protected void readAdditionalSaveData(ValueInput valueInput) {
        super.readAdditionalSaveData(valueInput);

        // Missing keys fall back to the same values as defineSynchedData, so saves without these
        // fields still load.
        this.entityData.set(FLOWER_ID, valueInput.getStringOr(FLOWER_ID_KEY, ""));
        this.entityData.set(HAS_FLOWER, valueInput.getBooleanOr(HAS_FLOWER_KEY, true));
        this.entityData.set(IS_POWERED, valueInput.getBooleanOr(POWERED_KEY, false));

        this.flowerRegrowTicks = valueInput.getIntOr(FLOWER_REGROW_TICKS_KEY, 0);

        // A missing key or a malformed UUID string both give null, so the entity starts looking
        // for a player again.
        valueInput.getString(FOLLOW_TARGET_KEY).ifPresentOrElse(stringUuid -> {
            try {
                this.rememberedPlayerUuid = UUID.fromString(stringUuid);
            } catch (IllegalArgumentException ignored) {
                this.rememberedPlayerUuid = null;
            }
        }, () -> this.rememberedPlayerUuid = null);

        // Called after the fields are read, so a save with an empty flower id gets a random one
        // instead of staying blank.
        this.ensureFlowerAssigned();
    }

    @Override
    public boolean isFood(ItemStack itemStack) {
        // Moss blocks and moss carpet are the breeding food that Animal's interaction checks
        // against.
        return itemStack.is(Blocks.MOSS_BLOCK.asItem()) || itemStack.is(Blocks.MOSS_CARPET.asItem());
    }

    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        ItemStack heldItem = player.getItemInHand(hand);

        // Shears only work while a flower is present; otherwise the click falls through to normal
        // animal handling such as feeding.
        if (heldItem.is(Items.SHEARS) && this.hasFlower()) {
            if (this.level().isClientSide()) {
                // The client just reports success so the hand swings; all state changes happen on
                // the server.
                return InteractionResult.SUCCESS;
            }

            this.shearFlower(heldItem, player, hand);
            return InteractionResult.SUCCESS_SERVER;
        }

        return super.mobInteract(player, hand);
    }

    @Override
    public HappyCreeperEntity getBreedOffspring(ServerLevel level, AgeableMob otherParent) {
        // Each baby gets its own random flower rather than a parent's; if creation returns null,
        // null is passed back.
        HappyCreeperEntity baby = ModEntityTypes.HAPPY_CREEPER.create(level, EntitySpawnReason.BREEDING);
        if (baby != null) {
            baby.assignRandomFlower();
            baby.setFlowerReady(true);
        }
        return baby;
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource source) {
        return SoundEvents.CREEPER_HURT;
    }

    @Override
    protected SoundEvent getDeathSound() {
        return SoundEvents.CREEPER_DEATH;
    }

    @Override
    public void thunderHit(ServerLevel level, LightningBolt lightningBolt) {
        // The base lightning handling runs first, then the powered flag is set so shearing can
        // later pass the charge on.
        super.thunderHit(level, lightningBolt);
        this.setPowered(true);
    }

    public boolean hasFlower() {
        return this.entityData.get(HAS_FLOWER);
    }

    public boolean isPowered() {
        return this.entityData.get(IS_POWERED);
    }

    /**
     * Returns an empty stack while the flower is gone, so renderers draw nothing.
     */
    public ItemStack getFlowerStackForRendering() {
        if (!this.hasFlower()) {
            return ItemStack.EMPTY;
        }
        return new ItemStack(this.getFlowerItem());
    }

    public BlockState getFlowerBlockStateForRendering() {
        if (!this.hasFlower()) {
            return Blocks.AIR.defaultBlockState();
        }

        // Block.byItem gives air for an item that has no block, so a stored non-block item renders
        // as nothing.
        return Block.byItem(this.getFlowerItem()).defaultBlockState();
    }

    public void setFlowerItem(Item flowerItem) {
        // Stores the registry key as text, for example "minecraft:poppy", and also marks the
        // flower present and stops any countdown.
        this.entityData.set(FLOWER_ID, BuiltInRegistries.ITEM.getKey(flowerItem).toString());
        this.setFlowerReady(true);
        this.flowerRegrowTicks = 0;
    }

    public void setPowered(boolean powered) {
        this.entityData.set(IS_POWERED, powered);
    }

    public Player getRememberedPlayer() {
        // Returns null when none is remembered, on the client, or when that player is not in this
        // level.
        if (this.rememberedPlayerUuid == null || !(this.level() instanceof ServerLevel serverLevel)) {
            return null;
        }

        return serverLevel.getPlayerByUUID(this.rememberedPlayerUuid);
    }

    public void rememberPlayer(Player player) {
        this.rememberedPlayerUuid = player.getUUID();
    }

    private void shearFlower(ItemStack shears, Player player, InteractionHand hand) {
        if (!(this.level() instanceof ServerLevel serverLevel)) {
            return;
        }

        // Order matters: the flower drops and the shears take one point of damage before
        // conversion removes this entity.
        this.playSound(SoundEvents.SHEEP_SHEAR, 1.0F, 1.0F);
        this.spawnAtLocation(serverLevel, new ItemStack(this.getFlowerItem()));
        shears.hurtAndBreak(1, player, hand);

        // Shearing turns it into a regular creeper, keeping its charge if powered
        this.convertTo(EntityType.CREEPER, ConversionParams.single(this, false, false), EntitySpawnReason.CONVERSION, creeper -> {
            MobConversionUtil.copyCommonState(this, creeper);
            if (this.isPowered()) {
                LightningBolt lightningBolt = this.createConversionLightning(serverLevel, creeper);
                if (lightningBolt != null) {
                    creeper.thunderHit(serverLevel, lightningBolt);
                }
            }
        });
    }

    private LightningBolt createConversionLightning(ServerLevel serverLevel, Mob target) {
        // The bolt is placed on the target so the hit happens where the creeper stands; a null
        // bolt leaves the creeper uncharged.
        LightningBolt lightningBolt = EntityType.LIGHTNING_BOLT.create(serverLevel, EntitySpawnReason.TRIGGERED);
        if (lightningBolt != null) {
            lightningBolt.copyPosition(target);
        }
        return lightningBolt;
    }

    private void ensureFlowerAssigned() {
        if (this.entityData.get(FLOWER_ID).isEmpty()) {
            this.assignRandomFlower();
        }
    }

    private void assignRandomFlower() {
        this.setFlowerItem(FLOWERS.get(this.random.nextInt(FLOWERS.size())));
    }

    private Item getFlowerItem() {
        // A malformed id gives null from tryParse, and an unknown one misses the registry; both
        // fall back to dandelion, so drops and rendering always have an item.
        Identifier flowerId = Identifier.tryParse(this.entityData.get(FLOWER_ID));
        if (flowerId == null) {
            return Items.DANDELION;
        }
        return BuiltInRegistries.ITEM.getOptional(flowerId).orElse(Items.DANDELION);
    }

    private void setFlowerReady(boolean ready) {
        this.entityData.set(HAS_FLOWER, ready);
    }

    private void rememberNearbyPlayer(ServerLevel serverLevel) {
        Player closestPlayer = null;
        // 144 is 12 squared: only players within 12 blocks count, and distances are compared
        // squared to avoid a square root.
        double closestDistance = 144.0;

        for (Player player : serverLevel.players()) {
            if (!player.isAlive() || player.isSpectator()) {
                continue;
            }

            double distance = this.distanceToSqr(player);
            // Each accepted player tightens the bound; with visible players at 10 and 5 blocks
            // (100 and 25 squared), the nearer one wins in either order, and at an equal distance
            // the later player replaces the earlier one.
            if (distance > closestDistance || !this.hasLineOfSight(player)) {
                continue;
            }

            closestPlayer = player;
            closestDistance = distance;
        }

        if (closestPlayer != null) {
            this.rememberedPlayerUuid = closestPlayer.getUUID();
        }
    }
}
