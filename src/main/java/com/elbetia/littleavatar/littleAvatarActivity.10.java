package com.elbetia.littleavatar;

import com.qwerjk.andengine.entity.sprite.PixelPerfectAnimatedSprite;
import java.util.Random;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class littleAvatarActivity extends BaseGameActivity implements Scene.IOnSceneTouchListener, Scene.IOnAreaTouchListener {
	PixelPerfectAnimatedSprite[] drop_Enemies;
	float[] escMaxhg,escMinhg,escReg;
	boolean[] escUp;
	PixelPerfectAnimatedSprite[] block_Spr,block_GrassSpr;
	AnimatedSprite[] normal_Enemies,water_Ani1,water_Ani2, hurdels_Static,jump_Support;
	boolean[] water1Up,water2Up;
	float moveSpeed;
	AnimatedSprite escBox = null;
	boolean shieldActive;
	boolean upPressed = false;
	AnimatedSprite[] pearl_Spr = new AnimatedSprite[3];
	AnimatedSprite heart_Spr = null;
	float shield_Count;
	PixelPerfectAnimatedSprite player_Head;
	PixelPerfectAnimatedSprite[] hurdels_Spr;
	AnimatedSprite Dust_Ani =null,Block_Switch,Block_Hurd;
	PixelPerfectAnimatedSprite player_Spr,player_JumpSpr;
	AnimatedSprite shield_Button =null;
	int finalEnemy_life;
	PixelPerfectAnimatedSprite base_Rect,baseB_Rect;
	private Scene gameScene;
	Random random;
	int[] dropEnmy_life,staticTop_Hlife,destryTile;
	AnimatedSprite[] d_lifeRect;
	PixelPerfectAnimatedSprite[] arrows_Spr,enemyArrows_Spr;
	float playerLife,pearl_Count,Num_BlckCross;
	boolean stop_Move;
	int levelNo,replce_Entity;
	
	/**
	 * Per-frame update for drop enemy i, its life marker and static hurdle i. The same index is
	 * used in dropEnmy_life, d_lifeRect, hurdels_Static, staticTop_Hlife and destryTile, so each
	 * of those arrays must be longer than i. Enemies and hurdles are handled only from level 3 on.
	 * The unwinding and hiding at the end run on every level.
	 */
	private void dropObs(int i) {
		if (levelNo >=3) {
			// A spent enemy still animating sinks through ObsBreak, except one 57 wide.
			if (drop_Enemies[i]!=null && drop_Enemies[i].isVisible() && drop_Enemies[i].isAnimationRunning() && dropEnmy_life[i]<=0 && drop_Enemies[i].getWidth() != 57) {
				ObsBreak(i);
			}
			if (drop_Enemies[i]!=null && drop_Enemies[i].isVisible() && ((player_Spr.isVisible() && (player_Spr.pixelPerfectCollidesWith(drop_Enemies[i])  ||  player_Head.pixelPerfectCollidesWith(drop_Enemies[i]) )) || (player_JumpSpr.isVisible() && player_JumpSpr.pixelPerfectCollidesWith(drop_Enemies[i]))) && !shieldActive) {
				drop_Enemies[i].setCurrentTileIndex(4);
				if (playerLife > 0) {
					playerLife -= Constant.reduceLife;
				}
				// On level 5, after six blocks are crossed, any hit is fatal.
				if (levelNo == 5 && Num_BlckCross == 6f) {
					playerLife = 0;
				}
				if (playerLife <=0) {
					playerDieSoundPlay();
					checkSaveMe();
				}
			} 
			// Only enemies 57 high can be landed on. Contact replaces the sprite, ends the enemy's
			// life and costs the player 20 times the normal loss.
			if (drop_Enemies[i]!=null && drop_Enemies[i].isVisible() && dropEnmy_life[i]>0 && drop_Enemies[i].getHeight() == 57) {
				if (player_Spr.pixelPerfectCollidesWith(drop_Enemies[i]) && dropEnmy_life[i]>0) {
					if (drop_Enemies[i].isAnimationRunning()) {
						drop_Enemies[i].stopAnimation();
					}
					// entity slot of this drop enemy, counted past all the other sprite groups
					int regVal =55,replcedropEne = replce_Entity+arrows_Spr.length+enemyArrows_Spr.length+hurdels_Spr.length+block_Spr.length+block_GrassSpr.length+normal_Enemies.length+jump_Support.length+3;
					// Each index gets its own slot past the other sprite groups: i = 0 adds
					// drop_Enemies.length and the last index adds 1. Changing the length of any
					// group shifts every slot.
					replcedropEne+=(drop_Enemies.length-i);
					drop_Enemies[i] = replaceSprites(drop_Enemies[i], replcedropEne, regVal);
					if (!drop_Enemies[i].isAnimationRunning()) {
						drop_Enemies[i].animate(new long[] { 100, 100, 100,100,100 }, 0, 4, 0);	
					}
					d_lifeRect[i].nextTile();
					dropEnmy_life[i]=0;
					if (playerLife > 0) {
						playerLife -= 20*Constant.reduceLife;
					}
					// Death is checked here only while the final enemy still has life.
					if (playerLife <=0 && finalEnemy_life>0) {
						playerDieSoundPlay();
						checkSaveMe();
					}
				}
				// Once the player's centre reaches the enemy's left edge, the enemy drops 8 px per
				// call.
				if (player_Spr.getX()+player_Spr.getWidth()/2>=drop_Enemies[i].getX() && dropEnmy_life[i]>0) {
					drop_Enemies[i].setPosition(drop_Enemies[i].getX(), drop_Enemies[i].getY()+8);
				}
			}
			// Tile 0 means alive and tile 1 means destroyed. Updated only left of x = 800.
			if (d_lifeRect[i].isVisible() && d_lifeRect[i].getX()<800) {
				if (dropEnmy_life[i]>0) {
					d_lifeRect[i].setCurrentTileIndex(0);
				} else {
					d_lifeRect[i].setCurrentTileIndex(1);
				}
			}
			if (hurdels_Static[i]!=null) {
				if (levelNo != 5 && hurdels_Static[i].isVisible()) {
					if (staticTop_Hlife[i]>0) {
						if (!hurdels_Static[i].isAnimationRunning()) {
							hurdels_Static[i].animate(new long[] { 150, 150, 150,150, 150,150, 150,150, 150,150 }, 0, 9, 0);		
						}

					} else {
						if (!hurdels_Static[i].isAnimationRunning()) {
							hurdels_Static[i].setVisible(false);	
						}
					}
				}else{
					if (staticTop_Hlife[i]>0 && hurdels_Static[i].isVisible()) {
						if (hurdels_Static[i].getX()+hurdels_Static[i].getWidth()/4<800 && !hurdels_Static[i].isAnimationRunning() && hurdels_Static[i].getCurrentTileIndex()==0) {
							// On level 5 the hurdle has ten frames: five of 800 ms (4000 ms
							// wind-up), then five of 200 ms. Tile 5 sets the hurdle's life to 0,
							// so the blast and the start of the fade happen only once.
							hurdels_Static[i].animate(new long[] { 800, 800, 800,800,800, 200, 200,200,200,200 }, 0, 9, 0);
						} 
						if (hurdels_Static[i].getCurrentTileIndex() == 5) {
							bombBlastSoundPlay();
							
							// alpha below 1 starts the fade-out of the destroyed support
							jump_Support[destryTile[i]].setAlpha(0.95f);
							
							staticTop_Hlife[i]=0;
						}
					}
					// The support fades by 0.1 per call from 0.95 and is hidden after about ten
					// calls, while the hurdle shows tiles 5 to 9.
					if (hurdels_Static[i].getCurrentTileIndex()>=5 && hurdels_Static[i].getCurrentTileIndex()<10) {
						if (jump_Support[destryTile[i]].getAlpha()<1) {
							jump_Support[destryTile[i]].setAlpha(jump_Support[destryTile[i]].getAlpha()-0.1f);
							if (jump_Support[destryTile[i]].getAlpha()<0.05f) {
								jump_Support[destryTile[i]].setVisible(false);
							}
						}
					}
					if (!hurdels_Static[i].isAnimationRunning() && hurdels_Static[i].getCurrentTileIndex()==9) {
						hurdels_Static[i].setVisible(false);
					}
				}

			}
		}
		// Rotation drops by 5 degrees per call and stops only at exactly 0. The starting angle
		// must land on 0 in 5-degree steps, or the enemy keeps turning.
		if (drop_Enemies[i]!=null && drop_Enemies[i].isVisible() && drop_Enemies[i].getRotation() !=0 && dropEnmy_life[i] >=0) {
			drop_Enemies[i].setRotation(drop_Enemies[i].getRotation()-5);
		}
		if (drop_Enemies[i]!=null && drop_Enemies[i].isVisible() && !drop_Enemies[i].isAnimationRunning() && dropEnmy_life[i]<=0) {
			drop_Enemies[i].setVisible(false);
		}
	}
	/**
	 * Sinks 10 px per call and is hidden below y = 480.
	 */
	private void ObsBreak(int i) {
		drop_Enemies[i].setPosition(drop_Enemies[i].getX(), drop_Enemies[i].getY()+10);
		if (drop_Enemies[i].getY()>480) {
			drop_Enemies[i].setVisible(false);
		}
	}

	private void escInit() {
		
			if (levelNo == 3) {
				int bGap2 = Constant.level3Gap[1];
				level2Esc(1, bGap2, Constant.esc_reg1,2,0,2,0);

			}
			if (levelNo == 5) {
				int bGap2 = Constant.level5Gap[1];
				// On level 5 the first hurdle destroys support 0.
				destryTile[0]=0;
				level2Esc(1, bGap2, Constant.esc_reg1,2,0,4,0);

			}

	}

	private void blockWayLogic(int blockNum) {
		if (player_Spr != null && player_Spr.isVisible()) {
			if (Block_Switch.isVisible() && !Block_Switch.isAnimationRunning()) {
					Block_Switch.animate(150);
			}else if(!Block_Switch.isVisible() && Block_Switch.isAnimationRunning()){
				Block_Switch.stopAnimation();
			}
			// Fires only while the wall is hidden. The wall is sized to the block top and starts
			// fully above the screen, 280 px right of the switch.
			if (Block_Switch != null && base_Rect.collidesWith(Block_Switch) && Block_Switch.isVisible() && !Block_Hurd.isVisible()) {
				switchSoundPlay();
				Block_Hurd.setHeight(block_Spr[blockNum].getY());
				Block_Hurd.setPosition(Block_Switch.getX()+280, -Block_Hurd.getHeight());
				Block_Hurd.setVisible(true);

			}
		}
		// Touching the wall is always fatal. The jump sprite is swapped back first.
		if (Block_Hurd != null && Block_Hurd.isVisible() && ((player_Spr.collidesWith(Block_Hurd) || player_JumpSpr.collidesWith(Block_Hurd)))) {
			if (player_JumpSpr.isVisible()) {
				player_JumpSpr.setVisible(false);
			}
			if (!player_Spr.isVisible()) {
				player_Spr.setVisible(true);
			}
			playerLife=0;
			if (playerLife <=0) {
				playerDieSoundPlay();
				checkSaveMe();
			}
		}
		if (Block_Hurd != null && Block_Hurd.isVisible()){
			// The wall falls 10 px per call. On landing it is lifted 30 px and dust plays, if no
			// dust is already running.
			if ( Block_Hurd.getY() <block_Spr[blockNum].getY()-Block_Hurd.getHeight()) {
				Block_Hurd.setPosition(Block_Hurd.getX(), Block_Hurd.getY()+10);
				if (Block_Hurd.getY()>=block_Spr[blockNum].getY()-Block_Hurd.getHeight() && !Dust_Ani.isAnimationRunning()) {
					wallSoundPlay();
					Block_Hurd.setPosition(Block_Hurd.getX(), Block_Hurd.getY()-30);
					Dust_Ani.setPosition(Block_Hurd.getX()+Block_Hurd.getWidth()/2-Dust_Ani.getWidth()/2, block_Spr[blockNum].getY()-Dust_Ani.getHeight()/2);
					Dust_Ani.animate(new long[] { 50, 50, 50,50,50 }, 0, 4, 0);
					Dust_Ani.setVisible(true);
				}
			}
			if (!Dust_Ani.isAnimationRunning()) {
				Dust_Ani.setVisible(false);
			}
			// Walking into the wall stops forward motion and clears right and up input.
			if (player_Spr.collidesWith(Block_Hurd)) {
				stop_Move = true;
				uncheckKeyPressRight();
				upPressed = false;
			}
		}
	}

	/**
	 * At most one pearl, the first hidden one, is handled per call, even when the shield condition
	 * blocks it. y falls in 50 to 99.
	 */
	private void pearlVis() {
		for (int i = 0; i < pearl_Spr.length; i++) {
			if (pearl_Spr[i]!=null && !pearl_Spr[i].isVisible()) {
				if (shield_Count<1 && !shieldActive) {
					pearl_Spr[i].setPosition(800+i*pearl_Spr[i].getWidth(), Math.abs(random.nextInt(50))+50);
					pearl_Spr[i].setAlpha(1);
					pearl_Spr[i].setVisible(true);
				}
				
				break;
			}
		}
	}
	private void heartVis() {
		
			if (heart_Spr!=null && !heart_Spr.isVisible()) {
					heart_Spr.setPosition(800+2*heart_Spr.getWidth(), Math.abs(random.nextInt(50))+50);
					heart_Spr.setAlpha(1);
					heart_Spr.setVisible(true);
			}
	}
	private void pearlGeneration() {		
		for (int i = 0; i < pearl_Spr.length; i++) {
			// While a shield is held, all pearls stay hidden.
			if (shield_Count >= 1) {
				pearl_Spr[i].setVisible(false);
			}
			if (pearl_Spr[i].isVisible()) {
				float angleRotation = pearl_Spr[i].getRotation()-0.5f;
				if (angleRotation <= 0) {
					angleRotation =360;
				}
				pearl_Spr[i].setRotation(angleRotation);
				// a collected pearl has alpha below 1 and fades out
				if (pearl_Spr[i].getAlpha()<1) {
					pearl_Spr[i].setAlpha(pearl_Spr[i].getAlpha()-0.01f);
					if (pearl_Spr[i].getAlpha()<0.1f) {
						pearl_Spr[i].setVisible(false);
					}
				}
				if (((player_Spr.isVisible() && (player_Spr.collidesWith(pearl_Spr[i]) || player_Head.collidesWith(pearl_Spr[i]))) || (player_JumpSpr.isVisible() && player_JumpSpr.collidesWith(pearl_Spr[i]))) && pearl_Spr[i].getAlpha()>=1) {
					// Alpha 0.9 marks the pearl as taken, so it counts once. It fades 0.01 per
					// call and is gone after about 80 calls.
					pearl_Spr[i].setAlpha(0.9f);
					collectSoundPlay();
					pearl_Count+=1;
					// The third pearl grants the shield and makes its button touchable.
					if (pearl_Count>=3) {
						shield_Count = 1;
						gameScene.registerTouchArea(shield_Button);
						shield_Button.setVisible(true);
					}
				}
			}
		}
	}
	private void heartGeneration() {		
			// heart_Spr must be non-null here.
			if (heart_Spr.isVisible()) {
				if (!heart_Spr.isAnimationRunning()) {
					heart_Spr.animate(100);
				}
				if (heart_Spr.getAlpha()<1) {
					heart_Spr.setAlpha(heart_Spr.getAlpha()-0.01f);
					if (heart_Spr.getAlpha()<0.1f) {
						heart_Spr.setVisible(false);
					}
				}
			}
	}
	
	/**
	 * escReg picks each support's motion. escMinhg and escMaxhg hold y limits, width limits or a
	 * travel counter, depending on the mode.
	 */
	private void movingEsc() {
		for (int i = 0; i < jump_Support.length; i++) {
			if (jump_Support[i]!=null && jump_Support[i].isVisible()) {
				if (escReg[i] == Constant.esc_val[0]) {
					jump_Support[i].setWidth(jump_Support[i].getTextureRegion().getWidth());
					if (jump_Support[i].getY()>escMinhg[i] && escUp[i]) {
						jump_Support[i].setPosition(jump_Support[i].getX(), jump_Support[i].getY()-1);
						if (jump_Support[i].getY()<=escMinhg[i]) {
							escUp[i] = false;
						}
					}else{
						jump_Support[i].setPosition(jump_Support[i].getX(), jump_Support[i].getY()+1);
						if (jump_Support[i].getY()>=escMaxhg[i]) {
							escUp[i] = true;
						}
					}
				} else if (escReg[i] == Constant.esc_val[1]){
					// The width swings by 2 px per call with the right edge pinned to
					// block_Spr[i]. block_Spr must be at least as long as jump_Support.
					if (jump_Support[i].getWidth()<escMaxhg[i] && escUp[i]) {
						jump_Support[i].setWidth(jump_Support[i].getWidth()+2);
						jump_Support[i].setPosition(block_Spr[i].getX()-jump_Support[i].getWidth(), jump_Support[i].getY());
						if (jump_Support[i].getWidth()>=escMaxhg[i]) {
							escUp[i] = false;
						}
					}else{
						jump_Support[i].setWidth(jump_Support[i].getWidth()-2);
						jump_Support[i].setPosition(block_Spr[i].getX()-jump_Support[i].getWidth(), jump_Support[i].getY());
						if (jump_Support[i].getWidth()<=escMinhg[i]) {
							escUp[i] = true;
						}
					}
					if (jump_Support[i].getX()<800) {
						escBox.setPosition(jump_Support[i].getX()+jump_Support[i].getWidth(), jump_Support[i].getY()+jump_Support[i].getHeight()/2-escBox.getHeight()/2);
						escBox.setVisible(true);
					}

				} else if (escReg[i] == Constant.esc_val[2]){
					jump_Support[i].setWidth(jump_Support[i].getTextureRegion().getWidth());
					float escSpeed =2;
					// In this mode escMinhg counts the distance travelled. A base standing on the
					// support while it moves right is carried along by moveBlocks.
					if (escMinhg[i]>0 && escUp[i]) {
						jump_Support[i].setPosition(jump_Support[i].getX()-escSpeed, jump_Support[i].getY());
						escMinhg[i]-=escSpeed;
						
						if (escMinhg[i]<=0) {
							escUp[i] = false;
						}
					}else{
						jump_Support[i].setPosition(jump_Support[i].getX()+escSpeed, jump_Support[i].getY());
						escMinhg[i]+=escSpeed;
						if (base_Rect.collidesWith(jump_Support[i])) {
							moveSpeed = escSpeed;
							moveBlocks(escSpeed);
							base_Rect.setPosition(base_Rect.getX(), base_Rect.getY());
						}
						if (escMinhg[i]>=escMaxhg[i]) {
							escUp[i] = true;
						}
					}
				} else if (escReg[i] == Constant.esc_val[3]){
					// This mode only grows leftward up to escMaxhg and then stays at that width.
					if (jump_Support[i].getWidth()<escMaxhg[i] && escUp[i]) {
						if (jump_Support[i].getWidth()<escMaxhg[i]) {
							jump_Support[i].setWidth(jump_Support[i].getWidth()+2);
							jump_Support[i].setPosition(jump_Support[i].getX()-2, jump_Support[i].getY());

						}
						if (jump_Support[i].getWidth()>=escMaxhg[i]) {
							escUp[i] = false;
						}
					}
				}else if (escReg[i] == Constant.esc_val[5]) {
					jump_Support[i].setWidth(jump_Support[i].getTextureRegion().getWidth());
					if (levelNo == 5 && Num_BlckCross>=9) {
						if (jump_Support[i].getAlpha()<1) {
							jump_Support[i].setAlpha(jump_Support[i].getAlpha()-0.01f);
							if (jump_Support[i].getAlpha()<0.1f) {
								jump_Support[i].setVisible(false);
							}
						}
					}
					if (jump_Support[i].getY()>escMinhg[i] && escUp[i]) {
						jump_Support[i].setPosition(jump_Support[i].getX(), jump_Support[i].getY()-0.1f);
						if (jump_Support[i].getY()<=escMinhg[i]) {
							escUp[i] = false;
						}
					}else{
						jump_Support[i].setPosition(jump_Support[i].getX(), jump_Support[i].getY()+0.1f);
						if (jump_Support[i].getY()>=escMaxhg[i]) {
							escUp[i] = true;
						}
					}
				} 
				// Keeps the base on top of the support so the player rides it.
				if (jump_Support[i].isVisible() && (base_Rect.collidesWith(jump_Support[i]) || baseB_Rect.collidesWith(jump_Support[i]))) {
					base_Rect.setPosition(base_Rect.getX(), jump_Support[i].getY()-base_Rect.getHeight());
				}
			}
		}
		// Water bobs ±3 px around 480 minus the hurdle height at 0.1 px per call, about 60 calls
		// each way. hurdels_Spr and water_Ani2 must be at least as long as water_Ani1.
		if (levelNo == 5) {
			for (int i = 0; i < water_Ani1.length; i++) {
				float waterMax = 480-hurdels_Spr[i].getHeight()+3;
				float waterMin = 480-hurdels_Spr[i].getHeight()-3;
				if (water_Ani1[i].isVisible()) {
					if (water_Ani1[i].getY()>waterMin && water1Up[i]) {
						water_Ani1[i].setPosition(water_Ani1[i].getX(), water_Ani1[i].getY()-0.1f);
						if (water_Ani1[i].getY()<=waterMin) {
							water1Up[i] = false;
						}
					}else{
						water_Ani1[i].setPosition(water_Ani1[i].getX(), water_Ani1[i].getY()+0.1f);
						if (water_Ani1[i].getY()>=waterMax) {
							water1Up[i] = true;
						}
					}

				}
				if (water_Ani2[i].isVisible()) {
					if (water_Ani2[i].getY()>waterMin && water2Up[i]) {
						water_Ani2[i].setPosition(water_Ani2[i].getX(), water_Ani2[i].getY()-0.1f);
						if (water_Ani2[i].getY()<=waterMin) {
							water2Up[i] = false;
						}
					}else{
						water_Ani2[i].setPosition(water_Ani2[i].getX(), water_Ani2[i].getY()+0.1f);
						if (water_Ani2[i].getY()>=waterMax) {
							water2Up[i] = true;
						}
					}

				}
			}
		}
	}
}
