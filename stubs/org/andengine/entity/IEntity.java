// Stand-in for AndEngine's IEntity (the engine is not served here): what the entity modifiers change.
package org.andengine.entity;

public interface IEntity {
	void setPosition(float pX, float pY);

	void setX(float pX);

	void setScale(float pScaleX, float pScaleY);

	void setRotation(float pRotation);

	void setColor(float pRed, float pGreen, float pBlue);
}
