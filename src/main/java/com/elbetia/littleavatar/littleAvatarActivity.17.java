package com.elbetia.littleavatar;

import com.qwerjk.andengine.entity.sprite.PixelPerfectAnimatedSprite;
import com.qwerjk.andengine.opengl.texture.region.PixelPerfectTiledTextureRegion;
import java.util.List;
import java.util.Random;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class littleAvatarActivity extends BaseGameActivity implements Scene.IOnSceneTouchListener,Scene.IOnAreaTouchListener {

	/*========================================================================*/
	//music...
	 Music bgMusic , bigEnemyDieMusic , birdWave_Music , playerEnemy_music , thunderMusic;
	 Music level1_enemyMusic , level2_enemyMusic , level3_enemyMusic , level4_enemyMusic
	 ,level5_enemyMusic , menuMusic;
	 Sound bombBlast_sound , playerDie_sound , collect_Sound , arrBlast_sound;
	 Sound enemy1DieSound , enemy2DieSound , ravanDie_Sound , wallColide_Sound 
	 , click_sound , switch_ColideSound , jump_sound ,sht_sound;

	 Random random;
	 AnimatedSprite shield_Spr;
	 PixelPerfectAnimatedSprite player_Spr;
	 PixelPerfectAnimatedSprite[] block_Spr;
	 PixelPerfectAnimatedSprite[] hurdels_Spr;
	 AnimatedSprite[] hurdels_Static;
	 AnimatedSprite[] normal_Enemies;
	 AnimatedSprite[] jump_Support;
	 float[] escMaxhg;
	 float[] escMinhg;
	 boolean[] escUp;
	 float[] escReg;
	 PixelPerfectAnimatedSprite[] bird_Enemies;
	 PixelPerfectAnimatedSprite[] drop_Enemies;
	 int[] dropEnmy_life;
	 int[] staticTop_Hlife;
	 AnimatedSprite[] d_lifeRect;
	 PixelPerfectAnimatedSprite[] enemyArrows_Spr;
	 public List<PixelPerfectTiledTextureRegion> listLevels;
	 int levelNo;
	 int replce_Entity;
	 int Num_Blck;
	 int[] destryTile;
	 boolean soundBool;
	 boolean musicBool;
	

	
	// respawns the first hidden drop enemy together with its life bar
	private void staticTopObs(int blockNum, int regVal, int holdValue, float blockgap, int count) {
		for(int i=0;i< drop_Enemies.length ;i++){
			// Only a slot whose enemy and life bar are both hidden is reused. The break below
			// respawns at most one enemy per call, and none if every slot is busy.
			if(drop_Enemies[i] != null && !drop_Enemies[i].isVisible() && !d_lifeRect[i].isVisible())
			{
				// The slot number passed to replaceSprites sits after the arrows (two per arrow),
				// hurdles, blocks (two per block), normal enemies, jump supports and three more,
				// then counts down as i grows. For example, with replce_Entity 10, lengths 2, 3,
				// 3, 2, 3 and four drop enemies, i=0 gives 10+4+3+6+2+3+3+4=35 and i=3 gives 32.
				int replcedropEne = replce_Entity + enemyArrows_Spr.length * 2 +
				hurdels_Spr.length + block_Spr.length * 2+ normal_Enemies.length + 
				jump_Support.length + 3 + (drop_Enemies.length - i);
				// The animation is stopped before the sprite is swapped for a new one.
				if(drop_Enemies[i].isAnimationRunning())
					drop_Enemies[i].stopAnimation();
				
				
				drop_Enemies[i]=replaceSprites(drop_Enemies[i],replcedropEne, regVal);
				// These level and block cases sit to the left of the block, tilted -10, instead of
				// centred above it.
				if((levelNo == 3 && (Num_Blck == 3 || Num_Blck == 8))
					|| (levelNo == 4 && count == 1 && (Num_Blck == 11 || Num_Blck == 15 || Num_Blck == 18))
					|| (levelNo == 5 && count == 1 && (Num_Blck == 13 || Num_Blck == 16 || Num_Blck == 18))){
					drop_Enemies[i].setPosition(
							block_Spr[blockNum].getX()-3*drop_Enemies[i].getWidth()/2,
							block_Spr[blockNum].getY()-drop_Enemies[i].getHeight());
					if(levelNo == 5 && Num_Blck == 14 && count == 1){
					drop_Enemies[i].setPosition(
							block_Spr[blockNum].getX()+drop_Enemies[i].getWidth()/2,
							block_Spr[blockNum].getY()-3*drop_Enemies[i].getHeight());
					}
					drop_Enemies[i].setRotation(-10);
				}
				else{
					drop_Enemies[i].setPosition(
							block_Spr[blockNum].getX()+block_Spr[blockNum].getWidth()/2-drop_Enemies[i].getWidth()/2,
							block_Spr[blockNum].getY()-3*drop_Enemies[i].getHeight());
					if(levelNo == 4 ){
						if(Num_Blck == 18){
							drop_Enemies[i].setPosition(
									block_Spr[blockNum].getX()-blockgap+drop_Enemies[i].getWidth(),
											block_Spr[blockNum].getY()-1*drop_Enemies[i].getHeight());
						}
						if(Num_Blck == 16){
							drop_Enemies[i].setPosition(
									block_Spr[blockNum].getX()-blockgap/2-drop_Enemies[i].getWidth()/2,
											block_Spr[blockNum].getY()-1*drop_Enemies[i].getHeight());
						}
					}
					// The reused sprite may still carry -10 from an earlier spawn, so the tilt is
					// reset here.
					drop_Enemies[i].setRotation(0);
					if(levelNo == 5){
						if(Num_Blck == 13 && count == 2){
							drop_Enemies[i].setPosition(
									block_Spr[blockNum].getX()+drop_Enemies[i].getWidth(),
											block_Spr[blockNum].getY()-1*drop_Enemies[i].getHeight());
						drop_Enemies[i].setRotation(-10);
						}
						if(Num_Blck == 6 && count == 2){
							drop_Enemies[i].setPosition(
									block_Spr[blockNum].getX()-drop_Enemies[i].getWidth()/2,
									block_Spr[blockNum].getY()+block_Spr[blockNum].getHeight()/2);
							drop_Enemies[i].setRotation(-10);
							}
						if(Num_Blck == 6 && count == 3){
							drop_Enemies[i].setPosition(
									block_Spr[blockNum].getX()-2*drop_Enemies[i].getWidth(),
									block_Spr[blockNum].getY()+block_Spr[blockNum].getHeight()/2);
									drop_Enemies[i].setRotation(-10);
								}
						if(Num_Blck == 16 && count == 2){
							drop_Enemies[i].setPosition(
									block_Spr[blockNum].getX()+drop_Enemies[i].getWidth()/4,
									block_Spr[blockNum].getY()-2*drop_Enemies[i].getHeight());
						}
					}
				}
				// Every respawn starts with three lives.
				dropEnmy_life[i]=3;
				drop_Enemies[i].setVisible(true);
				int finalNum = replce_Entity + enemyArrows_Spr.length * 2 +
				hurdels_Spr.length + block_Spr.length * 2+ normal_Enemies.length + 
				jump_Support.length + 3;
				int replceDrect=drop_Enemies.length + finalNum
				+ normal_Enemies.length*5 + hurdels_Static.length + 3 + 1+7;
				d_lifeRect[i]=replaceSprites_1(d_lifeRect[i], (d_lifeRect.length-i)+replceDrect, holdValue);
				// The reused bar may still be flipped or on another tile, so both are reset.
				d_lifeRect[i].setRotation(0);
				d_lifeRect[i].setCurrentTileIndex(0);
				d_lifeRect[i].setPosition(
						drop_Enemies[i].getX()+drop_Enemies[i].getWidth()/2-d_lifeRect[i].getWidth()/2,
						drop_Enemies[i].getY()+drop_Enemies[i].getHeight()/2-d_lifeRect[i].getHeight());
				// On level 5, block 6, the bar is flipped and drawn below the enemy's centre
				// instead of above it.
				if(levelNo==5 && Num_Blck==6){
					d_lifeRect[i].setRotation(180);
					d_lifeRect[i].setCurrentTileIndex(0);
					d_lifeRect[i].setPosition(
							drop_Enemies[i].getX()+drop_Enemies[i].getWidth()/2-d_lifeRect[i].getWidth()/2,
							drop_Enemies[i].getY()+drop_Enemies[i].getHeight()/2);
				}
				d_lifeRect[i].setVisible(true);
				break;
			}
		}
	}
	    
	
	
	//Level-1 escape sprite..
	private void level1Esc(int blockNum, float blockgap) {
		// Only three entries, so blockNum must be 0, 1 or 2.
		int[] escRegNum = new int[3];
		if(blockgap > 200){
			int[] selectReg={Constant.esc_reg1 , Constant.esc_reg2};
			// nextInt(2) is already 0 or 1, so each region is picked with even odds and Math.abs
			// changes nothing.
			escRegNum[blockNum]=selectReg[Math.abs(random.nextInt(2))];
			// The jump support slot counts down from the end of its range as blockNum grows.
			int replceEscNum=replce_Entity+enemyArrows_Spr.length*2 +
			hurdels_Spr.length+block_Spr.length*2+normal_Enemies.length+(jump_Support.length-blockNum);
				if(escRegNum[blockNum]==selectReg[0]){
					escReg[blockNum]=Constant.esc_val[0];
					escMaxhg[blockNum]=480-jump_Support[blockNum].getHeight();
					escMinhg[blockNum]=block_Spr[blockNum].getY()-jump_Support[blockNum].getHeight();
					jump_Support[blockNum]=replaceSprites_1(jump_Support[blockNum], replceEscNum, Constant.esc_reg1);
					// set position of the escape sprite.
					jump_Support[blockNum].setPosition(
							block_Spr[blockNum].getX()-blockgap/2-jump_Support[blockNum].getWidth()/2,
							block_Spr[blockNum].getY()+block_Spr[blockNum].getHeight()/2);
		
				}else if(escRegNum[blockNum]==selectReg[1]){
					escReg[blockNum]=Constant.esc_val[1];
					// For the second region the range runs from 1 up to the gap width instead of
					// being a height range.
					escMaxhg[blockNum]=blockgap;
					escMinhg[blockNum]=1;
					jump_Support[blockNum]=replaceSprites_1(jump_Support[blockNum], replceEscNum, Constant.esc_reg2);
					jump_Support[blockNum].setPosition(
							block_Spr[blockNum].getX()-jump_Support[blockNum].getWidth(),
							block_Spr[blockNum].getY()+block_Spr[blockNum].getHeight()/2);
				}
				jump_Support[blockNum].setVisible(true);
				// A block that gets a support has its hurdle hidden.
				hurdels_Spr[blockNum].setVisible(false);
				
			}else{
				// With a gap of 200 or less the support is hidden and the hurdle is left as it
				// was.
				jump_Support[blockNum].setVisible(false);
			}
	} 
	//level-2 escape method.....
	private void level2Esc(int escNum, float blockgap, int regValue
			,int blockNum , int startEsc , int escSel , int bombTile) {
	// Narrow gaps of 200 or less get no supports at all.
	if(blockgap > 200){
		
		for(int i=startEsc;i<escNum;i++){
		escReg[i]=Constant.esc_val[escSel];
			int replceEscNum=replce_Entity+enemyArrows_Spr.length*2 +
			hurdels_Spr.length+block_Spr.length*2+normal_Enemies.length+(jump_Support.length-i);
			jump_Support[i]=replaceSprites_1(jump_Support[i], replceEscNum, regValue);
			jump_Support[i].setAlpha(1f);
			
			if(escSel == 0){
				// The gap is split evenly among the slots being filled, and each sprite is centred
				// in its share. For example, blockgap 300 with startEsc 0 and escNum 3 gives 100
				// each, so slot 0 is centred at blockX-250 and slot 2 at blockX-50. The loop only
				// runs when escNum > startEsc, so this never divides by zero.
				float devideVal = blockgap/(escNum-startEsc);
			jump_Support[i].setPosition(
					(block_Spr[blockNum].getX()-(escNum-i)*devideVal)
					+(devideVal/2-jump_Support[i].getWidth()/2), block_Spr[blockNum].getY()+ i*(block_Spr[blockNum].getHeight()/4));
				//maxHeight mean Up and MinHeight means Down ..
				escMaxhg[i]=480-jump_Support[i].getHeight();
				escMinhg[i]=block_Spr[blockNum].getY()-jump_Support[i].getHeight();
			}
			else if(escSel== 4){
				float devideVal = blockgap/(escNum-startEsc);
				jump_Support[i].setPosition(
						(block_Spr[blockNum].getX()-(escNum-i)*devideVal)
						+(devideVal/2-jump_Support[i].getWidth()/2),
						block_Spr[blockNum].getY()+ block_Spr[blockNum].getHeight()/2 - jump_Support[i].getHeight()/2);
				
				escMaxhg[i]=480-jump_Support[i].getHeight();
				escMinhg[i]=block_Spr[blockNum].getY()-jump_Support[i].getHeight();

				// destroy tile.
				if(levelNo==5 && (((Num_Blck==2 || Num_Blck==4
						|| Num_Blck==13) && i==startEsc)
						|| (Num_Blck==10 && i==startEsc+2)
						|| (Num_Blck==11 && i==startEsc+1)
						|| (Num_Blck==15 && (i==startEsc+1 || i==startEsc+3)))
						){
					if(Num_Blck == 15 && i == startEsc+3){
						bombTile=0;
					}
					// This records which jump support slot holds this static hurdle, and sets its
					// life to 1.
					destryTile[bombTile]=i;
					staticTop_Hlife[bombTile] = 1;
					hurdels_Static[bombTile].setPosition(
					jump_Support[i].getX()+jump_Support[i].getWidth()/2-hurdels_Static[bombTile].getWidth()/2,
					jump_Support[i].getY()-hurdels_Static[0].getHeight()+37);
					hurdels_Static[bombTile].setCurrentTileIndex(0);
					hurdels_Static[bombTile].setVisible(true);
							
				}
			}
			// water guard..
			
			else if(escSel == 5){
				float devideVal = blockgap/(escNum-startEsc);
				// The sprite is placed relative to the height of region 62 in listLevels.
				PixelPerfectTiledTextureRegion watergrd= listLevels.get(62);
				jump_Support[i].setPosition(
						(block_Spr[blockNum].getX()-(escNum-i)*devideVal)
						+(devideVal/2-jump_Support[i].getWidth()/2),
						480-watergrd.getHeight()-3*jump_Support[i].getHeight()/4);
				
				// The limits are one pixel either side of the placed Y, so the support barely
				// moves.
				escMaxhg[i]=jump_Support[i].getY()+1;
				escMinhg[i]=jump_Support[i].getY()-1;
				
				// destroy tile.
				if(levelNo==5 && (((Num_Blck==2 || Num_Blck==4
						|| Num_Blck==13) && i==startEsc)
						|| (Num_Blck==10 && i==startEsc+2)
						|| (Num_Blck==11 && i==startEsc+1)
						|| (Num_Blck==15 && (i==startEsc+1 || i==startEsc+3)))
						){
					if(Num_Blck == 15 && i == startEsc+3){
						bombTile=0;
					}
					destryTile[bombTile]=i;
					staticTop_Hlife[bombTile] = 1;
					hurdels_Static[bombTile].setPosition(
					jump_Support[i].getX()+jump_Support[i].getWidth()/2-hurdels_Static[bombTile].getWidth()/2,
					jump_Support[i].getY()-hurdels_Static[0].getHeight()+37);
					hurdels_Static[bombTile].setCurrentTileIndex(0);
					hurdels_Static[bombTile].setVisible(true);
							
				}
			}
			else{
				jump_Support[i].setPosition(
				(block_Spr[blockNum].getX()-jump_Support[i].getWidth()), block_Spr[blockNum].getY());
				if(escSel == 1 || escSel == 3){
					if(escSel == 3){
						escUp[i]=false;
						// Type 3 is widened to 80 and starts with escUp false, so its X must be
						// worked out again from the new width.
						jump_Support[i].setWidth(80);
						jump_Support[i].setPosition(
								(block_Spr[blockNum].getX()-jump_Support[i].getWidth()),
								block_Spr[blockNum].getY()+block_Spr[blockNum].getHeight()/4);
					}
					escMaxhg[i]=blockgap;
					escMinhg[i]=1;
				}
				if(escSel == 2){
					escUp[i]=true;
					// Both limits are the same value, the gap less the sprite width.
					escMaxhg[i]=(blockgap-jump_Support[i].getWidth());
					escMinhg[i]=(blockgap-jump_Support[i].getWidth());
					}
				if(escSel == 2 && levelNo==5 && Num_Blck==6){
					jump_Support[i].setPosition(
							(block_Spr[blockNum].getX()-jump_Support[i].getWidth()),
							block_Spr[blockNum].getY()+block_Spr[blockNum].getHeight());
				}
			}
					
	
		jump_Support[i].setVisible(true);
		// On level 2 the hurdle is hidden for every block except block 12.
		if(levelNo==2 && Num_Blck != 12)
		{
			hurdels_Spr[blockNum].setVisible(false);
		}
		}
		
		}
	}
	
	
	// check all Sprite which are running are stop here .  
	private void stopANimation() {
		
		// Null sprites are skipped, but the enemy arrays themselves must already exist.
		if(player_Spr != null)
			if(player_Spr.isAnimationRunning()){
				player_Spr.stopAnimation();
		}
		for(int i=0;i<bird_Enemies.length;i++){
			
		if(bird_Enemies[i] != null)
		if(bird_Enemies[i].isAnimationRunning()){
			bird_Enemies[i].stopAnimation();
			}
		}
		for(int i=0;i<drop_Enemies.length;i++){
			
		if(drop_Enemies[i] != null)
		if(drop_Enemies[i].isAnimationRunning())
			drop_Enemies[i].stopAnimation();
		}
		for(int i=0;i<normal_Enemies.length;i++){
			
		if(normal_Enemies[i] != null)
		if(normal_Enemies[i].isAnimationRunning())
			normal_Enemies[i].stopAnimation();
		}
		if(shield_Spr != null)
		if(shield_Spr.isAnimationRunning()){
			shield_Spr.stopAnimation();
		}	
		
	}

	/**
	 * Resumes only when music is on and the track is not already playing. With music off the track
	 * is paused instead.
	 */
	private void menuMusicPlay(){
		  if(menuMusic != null && musicBool)
				   if(!menuMusic.isPlaying()){
				   menuMusic.resume();
			   }
		 if(!musicBool)
			 menuMusicStop();
	   }
	
	private void menuMusicStop(){
		   if(menuMusic != null)
			  if(menuMusic.isPlaying()) {
				  menuMusic.pause();
			 	}
	   }
	
	private void bgMusicPlay(){
		  if(bgMusic != null && musicBool)
				   if(!bgMusic.isPlaying()){
				   bgMusic.resume();
			   }
		 if(!musicBool)
			 bgMusicStop();
	   }
	
	private void bgMusicStop(){
		   if(bgMusic != null)
			  if(bgMusic.isPlaying()) {
				  bgMusic.pause();
			 	}
	   }
	/**
	 * Turning sound off does not pause a track already playing here. Only the stop method does
	 * that.
	 */
	private void birdSoundPlay(){
		  if(birdWave_Music != null && soundBool)
				   if(!birdWave_Music.isPlaying()){
				   birdWave_Music.resume();
			   } 
	   }
	private void birdSoundStop(){
		   if(birdWave_Music != null){
			  if(birdWave_Music.isPlaying()) {
				  birdWave_Music.pause();
			 	}
		   }
	   }
	
	private void laughSoundPlay(){
		  if(thunderMusic != null && soundBool)
				   if(!thunderMusic.isPlaying()){
				   thunderMusic.resume();
			   }
	   }
	private void laughSoundStop(){
		   if(thunderMusic != null){
			  if(thunderMusic.isPlaying()) {
				  thunderMusic.pause();
			 	}
		   }
	   }
	
	/**
	 * Only the track for the current level is resumed. A levelNo outside 1 to 5 plays nothing.
	 */
	private void bigenemyMusicPlay(){
		if(levelNo==1)
		 if(level1_enemyMusic != null && soundBool)
				   if(!level1_enemyMusic.isPlaying()){
				   level1_enemyMusic.resume();
			   }
		if(levelNo==2)
			  if(level2_enemyMusic != null && soundBool)
					   if(!level2_enemyMusic.isPlaying()){
					   level2_enemyMusic.resume();
				   }
		if(levelNo == 3)
			  if(level3_enemyMusic != null && soundBool)
					   if(!level3_enemyMusic.isPlaying()){
					   level3_enemyMusic.resume();
				   }
		if(levelNo == 4)
			  if(level4_enemyMusic != null && soundBool)
					   if(!level4_enemyMusic.isPlaying()){
					   level4_enemyMusic.resume();
				   }
		if(levelNo == 5)
			  if(level5_enemyMusic != null && soundBool)
					   if(!level5_enemyMusic.isPlaying()){
					   level5_enemyMusic.resume();
				   }
	   }
	/**
	 * Pauses all five level tracks, whichever level is current.
	 */
	private void bigenemyMusicStop(){
		   if(level1_enemyMusic != null){
			  if(level1_enemyMusic.isPlaying()) {
				  level1_enemyMusic.pause();
			 	}
		   }
		   if(level2_enemyMusic != null){
				  if(level2_enemyMusic.isPlaying()) {
					  level2_enemyMusic.pause();
				 	}
			   }
		   if(level3_enemyMusic != null){
				  if(level3_enemyMusic.isPlaying()) {
					  level3_enemyMusic.pause();
				 	}
			   }
		   if(level4_enemyMusic != null){
				  if(level4_enemyMusic.isPlaying()) {
					  level4_enemyMusic.pause();
				 	}
			   }
		   if(level5_enemyMusic != null){
				  if(level5_enemyMusic.isPlaying()) {
					  level5_enemyMusic.pause();
				 	}
			   }
	   }
	/**
	 * Level 5 never plays or pauses this track.
	 */
	private void bigEnemyDieMusicPlay(){
		  if(levelNo!=5)
		  if(bigEnemyDieMusic != null && soundBool)
				   if(!bigEnemyDieMusic.isPlaying()){
				   bigEnemyDieMusic.resume();
			   }
	   }
	private void bigEnemyDieMusicStop(){
		  if(levelNo!=5)
		   if(bigEnemyDieMusic != null){
			  if(bigEnemyDieMusic.isPlaying()) {
				  bigEnemyDieMusic.pause();
			 	}
		   }
	   }
	
	private void playerEnemyColMusicPlay(){
		  if(playerEnemy_music != null && soundBool)
				   if(!playerEnemy_music.isPlaying()){
					   playerEnemy_music.resume();
			   }
	   }
	private void playerEnemyColMusicStop(){
		   if(playerEnemy_music != null){
			  if(playerEnemy_music.isPlaying()) {
				  playerEnemy_music.pause();
			 	}
		   }
	   }
	
	//Non-Looping Sounds
	
	private void shootSoundPlay(){
		   // Each one-shot sound plays only when its Sound is loaded and sound is on.
		   if(sht_sound != null && soundBool)
			   sht_sound.play();
	   }
	
	private void jumpSoundPlay(){
		   if(jump_sound != null && soundBool)
			   jump_sound.play();
	   }
	private void clickSoundPlay(){
		   if(click_sound != null && soundBool)
			   click_sound.play();
	   }
	private void arrowBlastSoundPlay(){
		   if(arrBlast_sound != null && soundBool)
			   arrBlast_sound.play();
	   }
	private void collectSoundPlay(){
		   if(collect_Sound != null && soundBool)
			   collect_Sound.play();
	   }
	private void bombBlastSoundPlay(){
		   if(bombBlast_sound != null && soundBool)
			   bombBlast_sound.play();
	   }
	private void wallSoundPlay(){
		   if(wallColide_Sound != null && soundBool)
			   wallColide_Sound.play();
	   }
	private void switchSoundPlay(){
		   if(switch_ColideSound != null && soundBool)
			   switch_ColideSound.play();
	   }
	private void playerDieSoundPlay(){
		   if(playerDie_sound != null && soundBool)
			   playerDie_sound.play();
	   }
	private void ravanDieSoundPlay(){
		   if(ravanDie_Sound != null && soundBool)
			   ravanDie_Sound.play();
	   }
	
	/**
	 * Enemy 0 uses the first die sound, and every other number uses the second.
	 */
	private void enemyDieSoundPlay(int enemyNum){
		   if(enemyNum == 0){
			   if(enemy1DieSound != null && soundBool)
				   enemy1DieSound.play();
		   }else if(enemy2DieSound != null && soundBool)
				   enemy2DieSound.play();
	   }
}
