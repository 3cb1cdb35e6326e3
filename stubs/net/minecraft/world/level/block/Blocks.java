// Stand-in for Minecraft's Blocks that the mod uses.
package net.minecraft.world.level.block;

public final class Blocks {
    /**
     * Blocks join no block registry here, unlike Minecraft's Blocks, which registers each one.
     */
    public static final Block AIR = new Block("air");
    public static final Block MOSS_BLOCK = new Block("moss_block");
    public static final Block MOSS_CARPET = new Block("moss_carpet");
    public static final Block DANDELION = new Block("dandelion");
    public static final Block POPPY = new Block("poppy");
    public static final Block BLUE_ORCHID = new Block("blue_orchid");
    public static final Block ALLIUM = new Block("allium");
    public static final Block AZURE_BLUET = new Block("azure_bluet");
    public static final Block RED_TULIP = new Block("red_tulip");
    public static final Block ORANGE_TULIP = new Block("orange_tulip");
    public static final Block WHITE_TULIP = new Block("white_tulip");
    public static final Block PINK_TULIP = new Block("pink_tulip");
    public static final Block OXEYE_DAISY = new Block("oxeye_daisy");
    public static final Block CORNFLOWER = new Block("cornflower");
    public static final Block LILY_OF_THE_VALLEY = new Block("lily_of_the_valley");
    public static final Block TORCHFLOWER = new Block("torchflower");

    private Blocks() {
    }
}
