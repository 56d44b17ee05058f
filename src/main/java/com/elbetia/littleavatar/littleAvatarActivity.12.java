package com.elbetia.littleavatar;

import com.qwerjk.andengine.entity.sprite.PixelPerfectAnimatedSprite;
import com.qwerjk.andengine.opengl.texture.region.PixelPerfectTiledTextureRegion;
import java.util.List;
import java.util.Random;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * Game activity that listens for scene and area touches. The per-frame enemy, hurdle and arrow
 * logic below keeps every enemy part array (normal_Base, normal_BaseBack, normal_Center,
 * normal_Top, normal_Blast) index-aligned with normal_Enemies, and expects at least three entries
 * in block_Spr and hurdels_Spr.
 */
public class littleAvatarActivity extends BaseGameActivity implements Scene.IOnSceneTouchListener, Scene.IOnAreaTouchListener {
	
	int enemyArrow_Count;
    private Scene gameScene;
    Random random;
    private PlayerDirection playerDirection = PlayerDirection.DOWN;    
	PixelPerfectAnimatedSprite player_Spr;
	
    AnimatedSprite jump_Support[];    
    AnimatedSprite normal_Enemies[];
    AnimatedSprite hurdels_Static[];
    
    PixelPerfectAnimatedSprite bigFinal_enemy;
    PixelPerfectAnimatedSprite hurdels_Spr[];
    PixelPerfectAnimatedSprite block_Spr[];
    PixelPerfectAnimatedSprite enemyArrows_Spr[];
    PixelPerfectAnimatedSprite normal_Top[], normal_Base[], normal_BaseBack[], normal_Center[], normal_Blast[];
    PixelPerfectAnimatedSprite bird_Enemies[];
    PixelPerfectAnimatedSprite base_Rect;

    int staticTop_Hlife[];
    double enemyArrow_angle[];
    float enemyAttack_Time[];
    float playerLife;
    int lastBlock;
	boolean enemy_Right[];
	float moveSpeed;
	int levelNo, destryTile[], replce_Entity;
	public List<PixelPerfectTiledTextureRegion> listLevels;
	boolean shieldActive;

	private enum PlayerDirection {
		NONE,    	
		UP,
		DOWN,
    	RIGHT,    	
    	UP_Fall,
	}

	/**
	 * Puts a fresh sprite built from listLevels.get(tileNum) at the old sprite's position. The new
	 * sprite takes the top-layer slot counted replaveAValue places back from the end. For example,
	 * with 40 entities and replaveAValue 12 it replaces index 28. The old sprite's animation is
	 * stopped first. Callers must keep the returned sprite, because it takes over the slot.
	 */
	private PixelPerfectAnimatedSprite replaceSprites(PixelPerfectAnimatedSprite obj , int replaveAValue , int tileNum){

		// Copy the position of the object to be replaced
		float xPos1 = obj.getX();
		float yPos1 = obj.getY();
		// If it is animating, stop it
		if(obj.isAnimationRunning()){
			obj.stopAnimation();
		}

		// Create a new animation from the next tile images
		PixelPerfectTiledTextureRegion enebreg = listLevels.get(tileNum);
		    
		PixelPerfectAnimatedSprite obj2 = new PixelPerfectAnimatedSprite(xPos1, yPos1, enebreg);

		// Replace an entity
		gameScene.getTopLayer().replaceEntity(gameScene.getTopLayer().getEntityCount() - replaveAValue, obj2);

		return obj2;
	}

	
	/**
	 * Same slot replacement as replaceSprites, but for plain AnimatedSprite, and it builds the
	 * sprite on a clone of the texture region.
	 */
	private AnimatedSprite replaceSprites_1(AnimatedSprite obj , int replaveAValue , int tileNum){

		// Copy the position of the object to be replaced
		float xPos1 = obj.getX();
		float yPos1 = obj.getY();
		// If it is animating, stop it
		if(obj.isAnimationRunning()){
			obj.stopAnimation();
		}

		// Create a new animation from the next tile images
		TiledTextureRegion enebreg = listLevels.get(tileNum);
		    
		AnimatedSprite obj2 = new AnimatedSprite(xPos1, yPos1, enebreg.clone());

		// Replace an entity
		gameScene.getTopLayer().replaceEntity(gameScene.getTopLayer().getEntityCount() - replaveAValue, obj2);

		return obj2;
	}

	/**
	 * Moves enemies with the scrolling blocks. An enemy standing on any of the three blocks shifts
	 * left by speed. One on no block falls by speed each call and is hidden once below y 480. Its
	 * parts are then snapped back around the body.
	 */
	private void moveEnemiesWithBlock(float speed){
		for(int i = 0; i < normal_Enemies.length; i++) {	
			if(normal_Blast[i] != null && normal_Blast[i].isVisible()) {
				normal_Blast[i].setPosition(normal_Blast[i].getX() - speed, normal_Blast[i].getY());
			}
			if(normal_Enemies[i] != null && normal_Enemies[i].isVisible()) {
				if(!normal_Base[i].pixelPerfectCollidesWith(block_Spr[0]) && !normal_Base[i].pixelPerfectCollidesWith(block_Spr[1]) && !normal_Base[i].pixelPerfectCollidesWith(block_Spr[2])) {				
					if(normal_Enemies[i].getY() <= 480) {
						if(normal_Enemies[i].isAnimationRunning()) {
							normal_Enemies[i].stopAnimation();
						}
						normal_Enemies[i].setPosition(normal_Enemies[i].getX() , normal_Enemies[i].getY() + speed);
					} else {
						normal_Enemies[i].setVisible(false);	
					}
				} else {
					normal_Enemies[i].setPosition(normal_Enemies[i].getX() - speed , normal_Enemies[i].getY());
				}				
				// Base sits at the body's bottom-left, BaseBack just right of Base, Center centred
				// above Base, and Top at the body's origin.
				normal_Base[i].setPosition(normal_Enemies[i].getX() , normal_Enemies[i].getY() + normal_Enemies[i].getHeight() - normal_Base[i].getHeight());				
				normal_BaseBack[i].setPosition(normal_Base[i].getX() + normal_Base[i].getWidth(), normal_Enemies[i].getY() + normal_Enemies[i].getHeight() - normal_BaseBack[i].getHeight());
				normal_Center[i].setPosition(normal_Enemies[i].getX() + (normal_Enemies[i].getWidth() / 2 - normal_Center[i].getWidth() / 2), normal_Base[i].getY() - normal_Center[i].getHeight());
				normal_Top[i].setPosition(normal_Enemies[i].getX(), normal_Enemies[i].getY());				
			}			
		}
	}
	
	/**
	 * Per-frame walking, turning, falling and hurdle damage for normal enemies. Blasts are hidden
	 * as soon as their animation has finished.
	 */
	private void moveEnemies(float speed) {
		
		float Espeed[] = new float[normal_Enemies.length];
		for(int i = 0; i < normal_Enemies.length; i++) {	
			if(normal_Blast[i] != null && normal_Blast[i].isVisible()) {
				if(!normal_Blast[i].isAnimationRunning()) {
					normal_Blast[i].setVisible(false);
				}
			}
			// Only upright enemies are checked against hurdles. Touching a visible one hides the
			// enemy and resets it to left-facing.
			if(normal_Enemies[i] != null && normal_Enemies[i].isVisible() && normal_Enemies[i].getRotation() == 0) {				
				if(normal_Base[i].pixelPerfectCollidesWith(hurdels_Spr[0]) && hurdels_Spr[0].isVisible() || 
						normal_Base[i].pixelPerfectCollidesWith(hurdels_Spr[1]) && hurdels_Spr[1].isVisible() || 
								normal_Base[i].pixelPerfectCollidesWith(hurdels_Spr[2]) && hurdels_Spr[2].isVisible()) {
					normal_Enemies[i].setVisible(false);
					enemy_Right[i] = false;					
				}
			}
			Espeed[i] = speed;
			if(playerDirection == PlayerDirection.RIGHT && !enemy_Right[i]) {
				Espeed[i] = moveSpeed;
			}
			if(normal_Enemies[i] != null && normal_Enemies[i].isVisible()) {
				if(!enemy_Right[i]) {
					normal_Enemies[i].getTextureRegion().setFlippedHorizontal(false);
					// Left-walking enemy with its base on a block and its top clear of blocks
					// keeps walking. It is hidden once fully past the left edge (x <= -width).
					if((normal_Base[i].pixelPerfectCollidesWith(block_Spr[0]) || normal_Base[i].pixelPerfectCollidesWith(block_Spr[1]) || normal_Base[i].pixelPerfectCollidesWith(block_Spr[2])) && (!normal_Top[i].pixelPerfectCollidesWith(block_Spr[0]) && !normal_Top[i].pixelPerfectCollidesWith(block_Spr[1]) && !normal_Top[i].pixelPerfectCollidesWith(block_Spr[2]) )) {
						normal_Enemies[i].setRotation(0);
						normal_Base[i].setRotation(0);
						normal_Top[i].setRotation(0);
						if(normal_Enemies[i].getX() > -normal_Enemies[i].getWidth()) {
							normal_Enemies[i].setPosition(normal_Enemies[i].getX() - speed , normal_Enemies[i].getY());
						} else {
							normal_Enemies[i].setVisible(false);
						}
						if(!normal_Enemies[i].isAnimationRunning()) {
							normal_Enemies[i].animate(150);
						}
						adjustWalk(i);
						// Only enemies whose texture height equals Constant.enemy_Height[1] shoot.
						// They fire while on screen (x < 800), and only when the timer has reached
						// 10. At 0.1 per call that is about 100 calls between shots.
						if(normal_Enemies[i].getTextureRegion().getHeight() == Constant.enemy_Height[1]) {
							if(normal_Enemies[i].getX() < 800 && !enemy_Right[i] && enemyAttack_Time[i] >= 10) {
								enemyAttack(i);
								enemyAttack_Time[i] = 0;
							}
							enemyAttack_Time[i] += 0.1f;
						}
					} else {
						// Top or back foot hitting a block turns the enemy to face right, pushed 2
						// * speed away from the block.
						if(normal_Top[i].pixelPerfectCollidesWith(block_Spr[0]) || normal_Top[i].pixelPerfectCollidesWith(block_Spr[1]) || normal_Top[i].pixelPerfectCollidesWith(block_Spr[2])
							|| normal_BaseBack[i].pixelPerfectCollidesWith(block_Spr[0]) || normal_BaseBack[i].pixelPerfectCollidesWith(block_Spr[1]) || normal_BaseBack[i].pixelPerfectCollidesWith(block_Spr[2])) {
							normal_Enemies[i].setRotation(0);
							normal_Base[i].setRotation(0);
							normal_Top[i].setRotation(0);
							normal_Enemies[i].setPosition(normal_Enemies[i].getX() + (2 * speed) , normal_Enemies[i].getY());
							enemy_Right[i] = true;
						} else {
							// With no block underneath, the enemy tilts 0.5 degrees and drops 2 *
							// speed per call until it is below y 480, then it is hidden.
							if(normal_Enemies[i].getY() <= 480) {
								if(normal_Enemies[i].isAnimationRunning()) {
									normal_Enemies[i].stopAnimation();
								}
								normal_Enemies[i].setRotation(normal_Enemies[i].getRotation() - 0.5f);
								normal_Base[i].setRotation(normal_Enemies[i].getRotation() - 0.5f);
								normal_Top[i].setRotation(normal_Enemies[i].getRotation() - 0.5f);
								normal_Enemies[i].setPosition(normal_Enemies[i].getX() , normal_Enemies[i].getY() + (2 * speed));							
							} else {
								normal_Enemies[i].setVisible(false);
							}
							adjustWalk(i);
						}
					}
					// Base and BaseBack are placed 2 px below the body's bottom edge.
					normal_Base[i].setPosition(normal_Enemies[i].getX() , normal_Enemies[i].getY() + normal_Enemies[i].getHeight() - normal_Base[i].getHeight() + 2);
					normal_BaseBack[i].setPosition(normal_Base[i].getX() + normal_Base[i].getWidth(), normal_Enemies[i].getY() + normal_Enemies[i].getHeight() - normal_BaseBack[i].getHeight() + 2);
					normal_Center[i].setPosition(normal_Enemies[i].getX() + (normal_Enemies[i].getWidth() / 2 - normal_Center[i].getWidth() / 2), normal_Base[i].getY() - normal_Center[i].getHeight());
					normal_Top[i].setPosition(normal_Enemies[i].getX(), normal_Enemies[i].getY());				
				}  else {
					// On the first frame facing right, the body is shifted 10 px before flipping.
					// Later frames are already flipped and skip the shift.
					if(!normal_Enemies[i].getTextureRegion().isFlippedHorizontal()) {
						normal_Enemies[i].setPosition(normal_Enemies[i].getX() + 10 , normal_Enemies[i].getY());
					}
					normal_Enemies[i].getTextureRegion().setFlippedHorizontal(true);					
					// When facing right, Base is placed at the front (right) end before the ground
					// check, so the check looks under the leading foot.
					normal_Base[i].setPosition(normal_Enemies[i].getX() + (normal_Enemies[i].getWidth() - normal_Base[i].getWidth()) , normal_Enemies[i].getY() + normal_Enemies[i].getHeight() - normal_Base[i].getHeight() + 2);	

					// Losing ground or touching a block with the top turns the enemy back left.
					// Otherwise it walks right until x reaches 900, then turns.
					if((!normal_Base[i].pixelPerfectCollidesWith(block_Spr[0]) && !normal_Base[i].pixelPerfectCollidesWith(block_Spr[1]) && !normal_Base[i].pixelPerfectCollidesWith(block_Spr[2])) || normal_Top[i].pixelPerfectCollidesWith(block_Spr[0]) || normal_Top[i].pixelPerfectCollidesWith(block_Spr[1]) || normal_Top[i].pixelPerfectCollidesWith(block_Spr[2])) {
						normal_Enemies[i].setPosition(normal_Enemies[i].getX() - (2 * speed) , normal_Enemies[i].getY());
						enemy_Right[i] = false;							
					} else {
						normal_Enemies[i].setRotation(0);
						normal_Base[i].setRotation(0);
						normal_Top[i].setRotation(0);
						if(normal_Enemies[i].getX() < 900) {
							normal_Enemies[i].setPosition(normal_Enemies[i].getX() + Espeed[i] , normal_Enemies[i].getY());	
						} else {
							enemy_Right[i] = false;
						}						
						if(!normal_Enemies[i].isAnimationRunning()) {
							normal_Enemies[i].animate(150);
						}
						adjustWalk(i);
					}
					normal_Base[i].setPosition(normal_Enemies[i].getX() + (normal_Enemies[i].getWidth() - normal_Base[i].getWidth()) , normal_Enemies[i].getY() + normal_Enemies[i].getHeight() - normal_Base[i].getHeight() + 2);
					// Mirrored layout: BaseBack sits left of Base, and Top lines up with Base.
					normal_BaseBack[i].setPosition(normal_Base[i].getX() - normal_BaseBack[i].getWidth(), normal_Enemies[i].getY() + normal_Enemies[i].getHeight() - normal_BaseBack[i].getHeight() + 2);
					normal_Center[i].setPosition(normal_Enemies[i].getX() + (normal_Enemies[i].getWidth() / 2 - normal_Center[i].getWidth() / 2), normal_Base[i].getY() - normal_Center[i].getHeight());
					normal_Top[i].setPosition(normal_Base[i].getX(), normal_Enemies[i].getY());						
				}
			}			
		}	
		for (int j = 0; j < hurdels_Static.length; j++) {	
			if(hurdels_Static[j] != null && hurdels_Static[j].isVisible()) {
				// Damage is applied on every call while the player's base rectangle overlaps a
				// live hurdle. It is not applied once.
				if(staticTop_Hlife[j] > 0 && player_Spr.isVisible() && base_Rect.collidesWith(hurdels_Static[j])) {
					// The shield blocks hurdle damage on every level except 5.
					if(levelNo != 5) {
						if(!shieldActive) {
							if(playerLife > 0) {
								playerLife -= Constant.reduceLife;
							} 
							// Death handling repeats on each call while life is at or below zero
							// and contact continues.
							if(playerLife <= 0) {					
								playerDieSoundPlay();
								checkSaveMe();
							}
						} 
					} else {
						if(playerLife > 0) {
							playerLife -= Constant.reduceLife;
						} 
						if(playerLife <= 0) {					
							playerDieSoundPlay();
							checkSaveMe();
						}
						if(hurdels_Static[j].isAnimationRunning()) {
							hurdels_Static[j].stopAnimation();						
						}
						// Level 5 hurdles play frames 5 to 9 at 200 ms each. The animation is
						// restarted on each call while in contact.
						hurdels_Static[j].animate(new long[]{200,200,200,200,200},5,9,0);

						// destryTile[j] is the jump_Support index tied to hurdle j. Reaching frame
						// 5 fades that support and zeroes the hurdle's life, which ends further
						// damage from it.
						if(hurdels_Static[j].getCurrentTileIndex() == 5) {			
							jump_Support[destryTile[j]].setAlpha(0.5f);
							staticTop_Hlife[j] = 0;
						}
						if(!hurdels_Static[j].isAnimationRunning() && hurdels_Static[j].getCurrentTileIndex() == 9) {					
							jump_Support[destryTile[j]].setVisible(false);
							hurdels_Static[j].setVisible(false);
						}
					}
				}
			}
		}
	}

	/**
	 * Fires one arrow from the enemyArrows_Spr ring buffer. The current slot must be hidden, else
	 * nothing fires and the counter stays.
	 */
	private void enemyAttack(int i) {
		if(enemyArrows_Spr[enemyArrow_Count] != null && !enemyArrows_Spr[enemyArrow_Count].isVisible()) {
			
			// Arrow slots lie replce_Entity + (length - index) from the end of the top layer. For
			// example, with length 10, index 3 and replce_Entity 5, that is 12 from the end.
			int arrowNum = replce_Entity + (enemyArrows_Spr.length - enemyArrow_Count);
			enemyArrows_Spr[enemyArrow_Count] = replaceSprites(enemyArrows_Spr[enemyArrow_Count], arrowNum, 28);
			
			enemyArrows_Spr[enemyArrow_Count].setPosition(normal_Enemies[i].getX() + (normal_Enemies[i].getWidth() / 2), normal_Enemies[i].getY() + (normal_Enemies[i].getHeight() / 2));
			
			float yp[] = {player_Spr.getY(),player_Spr.getY() +  player_Spr.getHeight() / 4,player_Spr.getY() + player_Spr.getHeight() / 2,player_Spr.getY() + 3 * player_Spr.getHeight() / 4};
			 
			// nextInt() can be negative, so abs of the remainder gives an index from 0 to 2.
			int ypr = Math.abs(random.nextInt() % 3);
			float yVal = yp[ypr];
			
			// Aims at x 0, the left edge, at the chosen player height.
			float directionX = 0 - enemyArrows_Spr[enemyArrow_Count].getX();
			float directionY = yVal - enemyArrows_Spr[enemyArrow_Count].getY();				
			
			enemyArrow_angle[enemyArrow_Count] = (float)Math.toDegrees(Math.atan2(directionY, directionX));
			// The arrow rotates about its top-left corner. The angle comes from the first
			// position, and the arrow is then moved to its launch point without re-aiming.
			enemyArrows_Spr[enemyArrow_Count].setRotationCenter(0, 0);				
			enemyArrows_Spr[enemyArrow_Count].setRotation((float) enemyArrow_angle[enemyArrow_Count]);
			
			enemyArrows_Spr[enemyArrow_Count].setPosition(normal_Enemies[i].getX() + (normal_Enemies[i].getWidth() / 2), normal_Enemies[i].getY() + (normal_Enemies[i].getHeight() / 3) + 8);
			enemyArrows_Spr[enemyArrow_Count].setVisible(true);
			enemyArrow_Count ++;
			// Wraps the counter so slots are reused in order.
			if(enemyArrow_Count >= (enemyArrows_Spr.length)) {
				enemyArrow_Count = 0;
			}
		}
	}
	
	/**
	 * Boss arrow. The region and the launch offset are both indexed by levelNo, so levelNo must be
	 * 0 to 5.
	 */
	private void bigEnemyAttack() {
		if(enemyArrows_Spr[enemyArrow_Count] != null && !enemyArrows_Spr[enemyArrow_Count].isVisible()) {
			int replceEneArrowNum = replce_Entity + (enemyArrows_Spr.length - enemyArrow_Count);			
			enemyArrows_Spr[enemyArrow_Count] = replaceSprites(enemyArrows_Spr[enemyArrow_Count], replceEneArrowNum , Constant.lastenemyArrow_reg[this.levelNo]);
			enemyArrows_Spr[enemyArrow_Count].setPosition(bigFinal_enemy.getX() , bigFinal_enemy.getY() + 30);
			
			float yRan[] = {block_Spr[lastBlock].getY() - player_Spr.getHeight() + 10 - (enemyArrows_Spr[enemyArrow_Count].getHeight() / 2),block_Spr[lastBlock].getY() -  player_Spr.getHeight() / 4 - (enemyArrows_Spr[enemyArrow_Count].getHeight())};
			
			// On levels 4 and 5, aim is taken from the player's own height rather than from the
			// last block.
			if(this.levelNo == 4 || this.levelNo == 5) {
				float yRan1[] = {player_Spr.getY() -  (3 * (enemyArrows_Spr[enemyArrow_Count].getHeight())),player_Spr.getY() + player_Spr.getHeight() / 2 - (3 * (enemyArrows_Spr[enemyArrow_Count].getHeight()))};
				yRan = yRan1;
			}
			 
			// nextInt(2) is already 0 or 1.
			int ypr = Math.abs(random.nextInt(2));
			float yVal = yRan[ypr];
			
			float directionX = player_Spr.getX() - enemyArrows_Spr[enemyArrow_Count].getX();
			float directionY = yVal - enemyArrows_Spr[enemyArrow_Count].getY();				
			
			enemyArrow_angle[enemyArrow_Count] = (float)Math.toDegrees(Math.atan2(directionY, directionX));
			enemyArrows_Spr[enemyArrow_Count].setRotationCenter(0, 0);				
			enemyArrows_Spr[enemyArrow_Count].setRotation((float) enemyArrow_angle[enemyArrow_Count]);
			
			float yPosArrowAttack[] = {0,30,87,62,173,118};
			enemyArrows_Spr[enemyArrow_Count].setPosition(bigFinal_enemy.getX() , bigFinal_enemy.getY() + yPosArrowAttack[this.levelNo]);
			enemyArrows_Spr[enemyArrow_Count].setVisible(true);
			enemyArrow_Count ++;
			if(enemyArrow_Count >= (enemyArrows_Spr.length)) {
				enemyArrow_Count = 0;
			}
		}
	}
	
	/**
	 * Bird enemy arrow using region 72, aimed at one of two heights around the player. It launches
	 * 94 px below the bird's top.
	 */
	private void headAttack(int i) {
		if(enemyArrows_Spr[enemyArrow_Count] != null && !enemyArrows_Spr[enemyArrow_Count].isVisible()) {
			int replceEneArrowNum = replce_Entity + (enemyArrows_Spr.length - enemyArrow_Count);

			enemyArrows_Spr[enemyArrow_Count] = replaceSprites(enemyArrows_Spr[enemyArrow_Count], replceEneArrowNum , 72);
			enemyArrows_Spr[enemyArrow_Count].setPosition(bird_Enemies[i].getX() , bird_Enemies[i].getY() + (bird_Enemies[i].getHeight() / 2));
			
			float yRan[] = {player_Spr.getY() -  2 * (enemyArrows_Spr[enemyArrow_Count].getHeight()),player_Spr.getY() +  (player_Spr.getHeight() / 2) - (3 * enemyArrows_Spr[enemyArrow_Count].getHeight())};
			 
			int ypr = Math.abs(random.nextInt(2));
			float yVal = yRan[ypr];
			
			float directionX = player_Spr.getX() - enemyArrows_Spr[enemyArrow_Count].getX();
			float directionY = yVal - enemyArrows_Spr[enemyArrow_Count].getY();				
			
			enemyArrow_angle[enemyArrow_Count] = (float)Math.toDegrees(Math.atan2(directionY, directionX));
			enemyArrows_Spr[enemyArrow_Count].setRotationCenter(0, 0);				
			enemyArrows_Spr[enemyArrow_Count].setRotation((float) enemyArrow_angle[enemyArrow_Count]);			
			
			enemyArrows_Spr[enemyArrow_Count].setPosition(bird_Enemies[i].getX() , bird_Enemies[i].getY() + 94);
			enemyArrows_Spr[enemyArrow_Count].setVisible(true);
			enemyArrow_Count ++;
			if(enemyArrow_Count >= (enemyArrows_Spr.length)) {
				enemyArrow_Count = 0;
			}
		}
	}

}
