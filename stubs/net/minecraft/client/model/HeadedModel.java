package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;

// Stand-in for Minecraft's HeadedModel.
public interface HeadedModel {
	ModelPart getHead();
}
