package com.elbetia.littleavatar;

import com.qwerjk.andengine.entity.sprite.PixelPerfectAnimatedSprite;
import java.util.Random;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class littleAvatarActivity extends BaseGameActivity implements Scene.IOnSceneTouchListener,
		Scene.IOnAreaTouchListener {

	AnimatedSprite update_ArrowSpr;
	AnimatedSprite[] pearl_Spr=new AnimatedSprite[3];
	AnimatedSprite heart_Spr=null;
	AnimatedSprite shield_Button=null;
	PixelPerfectAnimatedSprite[] block_Spr;
	PixelPerfectAnimatedSprite[] block_GrassSpr;
	PixelPerfectAnimatedSprite[] hurdels_Spr;
	AnimatedSprite[] hurdels_Static;

	AnimatedSprite[] normal_Enemies;
	PixelPerfectAnimatedSprite[] normal_Base;
	PixelPerfectAnimatedSprite[] normal_BaseBack;
	PixelPerfectAnimatedSprite[] normal_Center;
	PixelPerfectAnimatedSprite[] normal_Top;
	PixelPerfectAnimatedSprite[] normal_Blast;
	PixelPerfectAnimatedSprite block_Blast;
	// Each enemy's remaining life
	int[] enemy_life;
	int finalEnemy_life;
	int[] enemRegValue;

	PixelPerfectAnimatedSprite bigFinal_enemy;
	PixelPerfectAnimatedSprite level4Attack;
	PixelPerfectAnimatedSprite level4Enemy;

	AnimatedSprite[] jump_Support;

	boolean[] escUp;
	float[] escReg;

	PixelPerfectAnimatedSprite[] bird_Enemies;

	PixelPerfectAnimatedSprite[] drop_Enemies;
	int[] dropEnmy_life;
	int[] staticTop_Hlife;
	AnimatedSprite[] d_lifeRect;
	PixelPerfectAnimatedSprite[] arrows_Spr;
	PixelPerfectAnimatedSprite[] enemyArrows_Spr;

	// Player life
	float playerLife;

	// Collected pearls; reaching 3 enables the shield button
	float pearl_Count, shield_Count;

	private Scene gameScene;

	Random random;
	AnimatedSprite Block_Hurd;

	int levelNo;
	float genTime;
	int chall_blocks;

	int replce_Entity;
	int max_Block;
	int Num_Blck;
	float Num_BlckCross;
	int lastBlock;
	boolean popUpBool;
	AnimatedSprite popupArrow;

	/**
	 * Tests arrow i against every target type in turn. Later checks require the arrow to still be
	 * visible, and a hit hides it.
	 */
	private void collisionDetection(int i) {

		// Arrow and each enemies collision and that enemy decrease the enemy_life count
		for (int j = 0; j < normal_Enemies.length; j++) {
			if (normal_Enemies[j] != null)
			{
			if (normal_Enemies[j].isVisible() && arrows_Spr[i].collidesWith(normal_Enemies[j])) {
				arrows_Spr[i].setVisible(false);
				// Enemies are spawned with enemy_life 2, so a normal enemy dies on the second hit.
				enemy_life[j]--;
				if (enemy_life[j] <= 0) {
					// The death sound is picked by the enemy's texture height, since that height
					// tells the two enemy kinds apart.
					if(normal_Enemies[j].getTextureRegion().getHeight()==Constant.enemy_Height[1]){
						enemyDieSoundPlay(1);
					}
					else{
						enemyDieSoundPlay(0);
					}

					normal_Enemies[j].setVisible(false);

					if(normal_Blast[j]!=null){
						// Puts the blast's bottom edge 17 px below the enemy's bottom edge,
						// directly under where it stood.
						normal_Blast[j].setPosition(normal_Enemies[j].getX(), normal_Enemies[j].getY()+normal_Enemies[j].getHeight()-normal_Blast[j].getHeight()+17);
						normal_Blast[j].setVisible(true);
						normal_Blast[j].animate(new long[] {100,100,100,100,100,100,100 },0, 6, 0);
					}



				}

			}
		}
		}

		// Arrow against the jump supports

		for (int j = 0; j < jump_Support.length; j++) {
			if (jump_Support[j] != null
					&& jump_Support[j].isVisible()&& arrows_Spr[i].isVisible()
					&& arrows_Spr[i].collidesWith(jump_Support[j])) {
				arrows_Spr[i].setVisible(false);
				arrowBlastSoundPlay();

				if(block_Blast!=null){
					// Stopping first means a new hit restarts the blast from frame 0 even if the
					// last one is still playing.
					if(block_Blast.isAnimationRunning()){
						block_Blast.stopAnimation();
					}
					if(!block_Blast.isAnimationRunning()){
						block_Blast.animate(new long[] {50,50,50,50 },0, 3, 0);
					}
					block_Blast.setRotation(arrows_Spr[i].getRotation());
					block_Blast.setPosition(arrows_Spr[i].getX()+arrows_Spr[i].getWidth()/2, arrows_Spr[i].getY()-block_Blast.getHeight()/2);
					block_Blast.setVisible(true);
				}
				if (escReg[j] == Constant.esc_val[3] ){
					if(escUp[j] != true){
						escUp[j] = true;
					}
					// The level-2 tutorial popup 3 closes once 13 blocks are crossed. popUpInt[3]
					// and SaveTut(3) record this so it never shows again.
					if (levelNo == 2 && Num_BlckCross >= 13 && Constant.popUpInt[3] == 0) {
						popUpBool = false;


						if (popupArrow.isAnimationRunning()) {
							popupArrow.stopAnimation();
						}

						popupArrow.setVisible(false);
						Constant.popUpInt[3] = 1;
						SaveTut(3);
					}

				}
			}
		}

		for (int j = 0; j < pearl_Spr.length; j++) {
			if (pearl_Spr[j] != null
					&& pearl_Spr[j].isVisible()&& arrows_Spr[i].isVisible()
					&& arrows_Spr[i].collidesWith(pearl_Spr[j]) && pearl_Spr[j].getAlpha()>=1) {
				arrows_Spr[i].setVisible(false);
				collectSoundPlay();
				pearl_Spr[j].setAlpha(0.9f);
				pearl_Count = pearl_Count + 1;
				if(pearl_Count>=3)
				{
					shield_Count=1;
					gameScene.registerTouchArea(shield_Button);
					shield_Button.setVisible(true);
				}
			}
		}

		if (heart_Spr!= null && heart_Spr.isVisible() && arrows_Spr[i].isVisible()
				&& arrows_Spr[i].collidesWith(heart_Spr) && heart_Spr.getAlpha()>=1) {
			arrows_Spr[i].setVisible(false);
			collectSoundPlay();
			// A heart gives 10 life, capped at Constant.player_Life.
			playerLife=playerLife+10;
			if(playerLife>=Constant.player_Life)
			{
				playerLife=Constant.player_Life;
			}
			heart_Spr.setVisible(false);
		}

		for (int j = 0; j < bird_Enemies.length; j++) {
			if (bird_Enemies[j] != null
					&& bird_Enemies[j].isVisible()&& arrows_Spr[i].isVisible()
					&& arrows_Spr[i].collidesWith(bird_Enemies[j])) {
				arrows_Spr[i].setVisible(false);
				if(block_Blast!=null){
					if(block_Blast.isAnimationRunning()){
						block_Blast.stopAnimation();
					}
					if(!block_Blast.isAnimationRunning()){
						block_Blast.animate(new long[] {50,50,50,50 },0, 3, 0);
					}
					block_Blast.setRotation(arrows_Spr[i].getRotation());
					block_Blast.setPosition(bird_Enemies[j].getX(), bird_Enemies[j].getY()+bird_Enemies[j].getHeight()/2);
					block_Blast.setVisible(true);
				}
				// This holds only in level 5 once Num_BlckCross >= max_Block - 3. For example,
				// with max_Block 20 it starts at 17 crossed blocks.
				if(levelNo==5 && (levelNo!=5 || !(Num_BlckCross<max_Block-3))){
					// Even-indexed birds share the life in dropEnmy_life[1], and odd-indexed birds
					// share dropEnmy_life[2].
					if (j==0 || j%2==0) {
						dropEnmy_life[1]--;
					} else {
						dropEnmy_life[2]--;
					}
					if ((j==0 || j%2 == 0) && dropEnmy_life[1] <= 0 || (j!=0 || j % 2!=0) && dropEnmy_life[2] <= 0) {

						// Parks the bird off the right edge, further right and higher for larger
						// j.
						bird_Enemies[j].setPosition(800 + bird_Enemies[j].getTextureRegion().getWidth() / 10*j , 0 - (bird_Enemies[j].getTextureRegion().getHeight()*j / 2));
						// staticTop_Hlife[0] counts downed birds. At 2, 4, 6 and 8 a new pair of
						// birds (indexes 2–9) appears and both shared lives reset to 2. At 10 the
						// attack is hidden.
						staticTop_Hlife[0]++;
						int attackTime = 100;
						if (staticTop_Hlife[0] == 2) {
							staticTop_Hlife[1] = 0;
							staticTop_Hlife[2] = attackTime;
							dropEnmy_life[1] = 2;
							dropEnmy_life[2] = 2;
							bird_Enemies[2].setPosition(800 - bird_Enemies[2].getWidth(), block_Spr[lastBlock].getY() - bird_Enemies[2].getHeight());
							escUp[j] = true;
							bird_Enemies[2].setVisible(true);
							escUp[j] = false;
							bird_Enemies[3].setPosition(800 - 2 * bird_Enemies[3].getWidth(), 0);
							bird_Enemies[3].setVisible(true);
						}

						if (staticTop_Hlife[0] == 4) {
							staticTop_Hlife[1] = 0;
							staticTop_Hlife[2] = attackTime;
							dropEnmy_life[1] = 2;
							dropEnmy_life[2] = 2;
							escUp[j] = true;
							bird_Enemies[4].setPosition(block_Spr[lastBlock].getX(), bird_Enemies[4].getHeight());
							bird_Enemies[4].setVisible(true);
							escUp[j] = false;
							bird_Enemies[5].setPosition(800 - bird_Enemies[3].getWidth(), block_Spr[lastBlock].getY() - bird_Enemies[4].getHeight());
							bird_Enemies[5].setVisible(true);
						}

						if (staticTop_Hlife[0] == 6) {
							staticTop_Hlife[1] = 0;
							staticTop_Hlife[2] = attackTime;
							dropEnmy_life[1] = 2;
							dropEnmy_life[2] = 2;
							bird_Enemies[6].setPosition(800 - 3 * bird_Enemies[6].getWidth(), block_Spr[lastBlock].getY() - 2 * bird_Enemies[6].getHeight());
							bird_Enemies[6].setVisible(true);
							bird_Enemies[7].setPosition(800 - bird_Enemies[7].getWidth(), block_Spr[lastBlock].getY() - 2 * bird_Enemies[7].getHeight());
							bird_Enemies[7].setVisible(true);
						}

						if (staticTop_Hlife[0] == 8) {
							staticTop_Hlife[1] = 0;
							staticTop_Hlife[2] = attackTime;
							dropEnmy_life[1] = 2;
							dropEnmy_life[2] = 2;
							bird_Enemies[8].setPosition(800 - 2 * bird_Enemies[7].getWidth(), block_Spr[lastBlock].getY() - bird_Enemies[7].getHeight());
							bird_Enemies[8].setVisible(true);
							escUp[0] = true;
							escUp[1] = false;
							bird_Enemies[9].setPosition(800 - 2 * bird_Enemies[7].getWidth(), 0);
							bird_Enemies[9].setVisible(true);
						}


						if (staticTop_Hlife[0] == 10) {
							level4Attack.setVisible(false);
						}
						bird_Enemies[j].setVisible(false);

					}
				} else{
					arrowBlastSoundPlay();
					bird_Enemies[j].setPosition(800 + bird_Enemies[j].getTextureRegion().getWidth() / 10*j , 0 - (bird_Enemies[j].getTextureRegion().getHeight()*j / 2));
					bird_Enemies[j].setVisible(false);
				}
			}
		}

		for (int j = 0; j < drop_Enemies.length; j++) {
			if (drop_Enemies[j] != null && drop_Enemies[j].isVisible() && (
					(arrows_Spr[i].pixelPerfectCollidesWith(drop_Enemies[j])) || (levelNo==3 && arrows_Spr[i].collidesWith(d_lifeRect[j])))
					)  {
				arrows_Spr[i].setVisible(false);
				dropEnmy_life[j]--;
				if (dropEnmy_life[j] <= 0) {
					arrowBlastSoundPlay();
					if (drop_Enemies[j].isAnimationRunning()) {
						drop_Enemies[j].stopAnimation();
					}
					int regVal;



					// The default explosion region is 37. Region 55 is used in level 3 after 10
					// crossed blocks, or from level 4 on for the 57 px tall enemy.
					regVal=37;
					if(levelNo==3 && Num_BlckCross >=10) {
						regVal = 55;
					}
					if(levelNo >= 4 && drop_Enemies[j].getHeight()==57){
						regVal = 55;
					}
					// The index given to replaceSprites is built from the array lengths. The
					// (length - j) term gives each drop enemy its own value.
					int replcedropEne = replce_Entity + arrows_Spr.length +  enemyArrows_Spr.length +  hurdels_Spr.length +  block_Spr.length + block_GrassSpr.length + normal_Enemies.length +jump_Support.length+3+(drop_Enemies.length-j);
					drop_Enemies[j] = replaceSprites(drop_Enemies[j], replcedropEne, regVal);
					if (!drop_Enemies[j].isAnimationRunning()) {
						drop_Enemies[j].animate(new long[] { 100, 100, 100, 100,100 }, 0, 4, 0);
					}
					// Below level 3 the life bar is hidden. From level 3 it stays shown on tile 1.
					if(levelNo<3){
						d_lifeRect[j].setVisible(false);
					} else{
						d_lifeRect[j].setCurrentTileIndex(1);
					}
				}
			}
		}

		// The big enemy only takes hits once its left edge is on screen (x < 800).
		if (bigFinal_enemy.isVisible() && bigFinal_enemy.getX()<800 && arrows_Spr[i].isVisible()
				&& arrows_Spr[i].pixelPerfectCollidesWith(bigFinal_enemy) && finalEnemy_life > 0) {
			arrows_Spr[i].setVisible(false);
			// In level 5 the big enemy cannot be hurt until 10 birds are downed.
			if(levelNo!=5 || (levelNo==5 && staticTop_Hlife[0]>=10)) {
			if (finalEnemy_life > 0) {
				finalEnemy_life = finalEnemy_life - 1;
			}
			if (finalEnemy_life <= 0) {
				if(levelNo==5 && staticTop_Hlife[0]>=10) {
					ravanDieSoundPlay();
					level4Enemy.setVisible(false);
					level4Attack.setVisible(false);
				}
				if (bigFinal_enemy.isAnimationRunning()) {
					bigFinal_enemy.stopAnimation();
				}
				bigEnemyDieMusicPlay();



				// Replace the enemy with the explosion animation
				int replceFinalEnemNum = replce_Entity + arrows_Spr.length*2 + hurdels_Spr.length + block_Spr.length + block_GrassSpr.length + normal_Enemies.length +jump_Support.length + 3;
				bigFinal_enemy = replaceSprites(bigFinal_enemy,replceFinalEnemNum, Constant.lastbigenemy_diereg[levelNo]);

				// The death animation length differs per level: 7, 9, 6, 6 and 4 frames for levels
				// 1–5.
				if (levelNo == 1) {
					bigFinal_enemy.animate(new long[] { 150, 150, 150, 150,150,150,150 }, 0,
							6, 0);
				} else if (levelNo == 2) {
					bigFinal_enemy.animate(new long[] { 150, 150, 150, 150,150,150,150,150,150 }, 0,
							8, 0);
				} else if (levelNo == 3) {
					bigFinal_enemy.animate(new long[] { 150, 150, 150, 150,150,150 }, 0,
							5, 0);
				} else if (levelNo == 4) {
					bigFinal_enemy.animate(new long[] { 150, 150, 150, 150,150,150 }, 0,
							5, 0);
				} else if (levelNo == 5) {
					bigFinal_enemy.animate(new long[] { 150, 150, 150, 150 }, 0,
							3, 0);
				}

			}}
		}

		if(update_ArrowSpr!=null && update_ArrowSpr.isVisible() && arrows_Spr[i].isVisible() && arrows_Spr[i].collidesWith(update_ArrowSpr) && update_ArrowSpr.getAlpha()>=1){
			arrows_Spr[i].setVisible(false);
			update_ArrowSpr.setAlpha(0.9f);

		}
		if(Block_Hurd!=null && Block_Hurd.isVisible() && arrows_Spr[i].isVisible() && arrows_Spr[i].collidesWith(Block_Hurd)){
			arrows_Spr[i].setVisible(false);
			arrowBlastSoundPlay();

			if(block_Blast!=null){
				if(block_Blast.isAnimationRunning()){
					block_Blast.stopAnimation();
				}
				if(!block_Blast.isAnimationRunning()){
					block_Blast.animate(new long[] {50,50,50,50 },0, 3, 0);
				}
				block_Blast.setRotation(arrows_Spr[i].getRotation());
				block_Blast.setPosition(arrows_Spr[i].getX()+arrows_Spr[i].getWidth()/2, arrows_Spr[i].getY()-block_Blast.getHeight()/2);
				block_Blast.setVisible(true);
			}
		}

		if (levelNo >= 3) {
			for (int j = 0; j < hurdels_Static.length; j++) {
				if (staticTop_Hlife[j] > 0 && (arrows_Spr[i].isVisible()) && (hurdels_Static[j].isVisible())
						&& arrows_Spr[i].collidesWith(hurdels_Static[j]) && (hurdels_Static[j].getX()+hurdels_Static[j].getWidth()/4) < 800) {
					arrows_Spr[i].setVisible(false);
					if (hurdels_Static[j].isAnimationRunning()) {
						hurdels_Static[j].stopAnimation();
					}
					staticTop_Hlife[j]--;

					if (staticTop_Hlife[j] <= 0) {

						arrowBlastSoundPlay();
						if(levelNo!=5) {
							// Hurdle break frames are tiles 10–14. Level 5 plays 10–13 and then
							// hides the hurdle.
							hurdels_Static[j].animate(new long[]{100, 100, 100, 100, 100},10, 14, 0);
						}
						else{
							// j is copied into a final local so the listener can use it.
							final int Lnum=j;
							hurdels_Static[j].animate(new long[] { 100, 100, 100, 100}, 10, 13, 0, new AnimatedSprite.IAnimationListener() {
								int l;
								{l=Lnum;}

								@Override
								public void onAnimationEnd(final AnimatedSprite pAnimatedSprite) {
									hurdels_Static[l].setVisible(false);
								}
							});
						}
					}
				}
			}
		}
	}

	// Enemy Generation
	private void enemyGeneration() {
		genTime = genTime + 1;
		// Both tables are indexed by levelNo 1–5, and slot 0 is unused. enemyTime is the spawn
		// interval in genTime ticks, and enemyNum caps how many enemies may be visible.
		int[] enemyTime = { 0, 300, 280, 280, 280, 250 };
		int[] enemyNum = { 0, 3, 4, 4, 5, 5 };
		int visNum = 0;
		// Until popup 2 has been shown the timer is held at 0, so nothing spawns.
		if(Constant.popUpInt[2] == 0){
			genTime = 0;
		}
		// No spawns in the last 3 blocks of a level.
		if (genTime >= enemyTime[levelNo] && Num_Blck<max_Block-3) {
			// Slot 0 is never spawned here. At most one enemy spawns per tick, into the first
			// hidden slot.
			for (int i = 1; i < normal_Enemies.length; i++) {
				if (normal_Enemies[i] != null
						&& normal_Enemies[i].isVisible()) {
					visNum++;
				}
				if (normal_Enemies[i] != null
						&& !normal_Enemies[i].isVisible()
						&& visNum < enemyNum[levelNo]) {
					int selVal = 0;

					if (levelNo != 3) {

						// The first 5 blocks give type 0, blocks 5–9 give type 1, and later blocks
						// pick 0 or 1 at random. Level 3 always uses type 1.
						if (Num_Blck < 5) {
							selVal = 0;
						} else if (Num_Blck < 10) {
							selVal = 1;
						} else {
							selVal = Math.abs(random.nextInt() % 2);
						}
					} else {
						selVal = 1;
					}
					int enemyReg = enemRegValue[selVal];
					if (levelNo == 4 && selVal == 0) {
						int abs = Math.abs(random.nextInt() % 2);
						int[] values = { 21, 46 };
						enemyReg = values[abs];
					}

					enemy_life[i] = 2;
					int replceEnemNum = replce_Entity+ arrows_Spr.length * 2+ hurdels_Spr.length  + block_Spr.length+ block_GrassSpr.length +(normal_Enemies.length-i);
					normal_Enemies[i] = replaceSprites_1(normal_Enemies[i],replceEnemNum, enemyReg);
						// Starts off-screen right, staggered by slot: x = 800 + i * width.
						normal_Enemies[i].setPosition(800 + i* normal_Enemies[i].getWidth(), 10 );
					normal_Base[i].setPosition(normal_Enemies[i].getX(), 10 + normal_Enemies[i].getHeight()- normal_Base[i].getHeight());
					normal_BaseBack[i].setPosition(normal_Base[i].getX() + normal_Base[i].getWidth(), 10 + normal_Enemies[i].getHeight()- normal_Base[i].getHeight());
					normal_Center[i].setPosition(normal_Enemies[i].getX() + ((normal_Enemies[i].getWidth() / 2) - normal_Center[i].getWidth() / 2), normal_Enemies[i].getY()+ normal_Enemies[i].getHeight() / 2 - normal_Center[i].getHeight() / 2);
					normal_Top[i].setPosition(normal_Enemies[i].getX(), 10 );
					normal_Enemies[i].setVisible(true);
					break;
				}
			}

			if(levelNo==1 || levelNo==2){
				// Values are 0–11. Only 0, 5 and 10 pass the % 5 test, so a drop enemy spawns on 3
				// of 12 ticks (one in four).
				int dropLightG = Math.abs(random.nextInt(12));
				if(Num_Blck<chall_blocks){
					if ((dropLightG % 5 == 0)) {
						for (int i = 0; i < drop_Enemies.length; i++) {
							if (drop_Enemies[i] != null && !drop_Enemies[i].isVisible()) {

								int replcedropEne = replce_Entity + enemyArrows_Spr.length *  2 +  hurdels_Spr.length +  block_Spr.length + block_GrassSpr.length + normal_Enemies.length +jump_Support.length+3+(drop_Enemies.length-i);
								if(drop_Enemies[i].isAnimationRunning()){
									drop_Enemies[i].stopAnimation();
								}
								drop_Enemies[i] = replaceSprites(drop_Enemies[i], replcedropEne,23 );

								// y falls between 10 and 109.
								int yPos=Math.abs(random.nextInt(100))+10;
								drop_Enemies[i].setPosition(800 + (i+1) * drop_Enemies[i].getWidth(), yPos);
								// A drop enemy takes 5 hits.
								dropEnmy_life[i] = 5;
								drop_Enemies[i].setVisible(true);
								d_lifeRect[i].setPosition(drop_Enemies[i].getX(), drop_Enemies[i].getY()-d_lifeRect[i].getHeight());
								d_lifeRect[i].setVisible(true);
								break;
							}
						}
					}
				}
			}
			// The timer resets only on a spawn tick, whether or not anything spawned.
			genTime = 0;
		}

		// Move the visible enemies
		float speed=1;
		moveEnemies(speed);
		float lightSpeed = 1;
		if(levelNo==2){
			lightSpeed = 1.2f;
		}

		if(levelNo==1 || levelNo==2){
			dropLight(lightSpeed);
		}

		// Birds start from block 3. In level 5 they stop once within the last 3 blocks.
		if (Num_Blck >= 3 && (levelNo!=5 || (levelNo == 5 && Num_BlckCross < max_Block - 3))) {
			birdLogic();
		}

	}

}
