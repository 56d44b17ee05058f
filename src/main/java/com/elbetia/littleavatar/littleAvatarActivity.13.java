package com.elbetia.littleavatar;

import com.qwerjk.andengine.entity.sprite.PixelPerfectAnimatedSprite;
import java.util.Random;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class littleAvatarActivity extends BaseGameActivity implements Scene.IOnSceneTouchListener,Scene.IOnAreaTouchListener  {

	int levelNo;
	
 	PixelPerfectAnimatedSprite player_Spr; 

	Random random;
 	PixelPerfectAnimatedSprite player_Head;		
	boolean[] water1Up;
	int[] staticTop_Hlife, dropEnmy_life;
	AnimatedSprite[] normal_Enemies;
	PixelPerfectAnimatedSprite[] normal_Base,normal_Center,normal_Top,drop_Enemies,bird_Enemies;
	
	PixelPerfectAnimatedSprite player_JumpSpr;
	PixelPerfectAnimatedSprite[] enemyArrows_Spr ;
	int enemyArrow_Count;
	PixelPerfectAnimatedSprite[] block_Spr;
	AnimatedSprite[] d_lifeRect;
	int max_Block;
	int Num_Blck;
	int replce_Entity;
	
	boolean shieldActive;
 
	boolean[]  birdMoveDown;
	float playerLife;
	
	
	// lifts the enemy by one pixel while it is stuck in a block
	private void adjustWalk(int i){
		// Touching block 0 or 1 always lifts the enemy. Block 2 lifts it only when its top is
		// clear of all blocks and its base touches one.
		if(normal_Center[i].pixelPerfectCollidesWith(block_Spr[0])|| normal_Center[i].pixelPerfectCollidesWith(block_Spr[1])||(normal_Center[i].pixelPerfectCollidesWith(block_Spr[2])&& !normal_Top[i].collidesWith(block_Spr[0])&& !normal_Top[i].collidesWith(block_Spr[1])&& !normal_Top[i].collidesWith(block_Spr[2])&&(normal_Base[i].pixelPerfectCollidesWith(block_Spr[0])||normal_Base[i].pixelPerfectCollidesWith(block_Spr[1])||normal_Base[i].pixelPerfectCollidesWith(block_Spr[2])))){
			
			normal_Enemies[i].setPosition(normal_Enemies[i].getX(), normal_Enemies[i].getY()-1);
			
		}
	}
 
	private void dropLight(float speed){
		
		for(int i = 0 ; i < drop_Enemies.length ; i++){
			
			if(drop_Enemies[i] != null && drop_Enemies[i].isVisible()){
				
				if(!drop_Enemies[i].isAnimationRunning()){
					int lightTime = 500;
					
					if(levelNo == 2){
						lightTime = 300;
					}
					
					
					// Frames 0 to 6 play with the last three held for lightTime, which is 300 ms
					// on level 2 and 500 ms elsewhere. The animation is restarted whenever it
					// stops.
					drop_Enemies[i].animate((new long[]{150,150,150,150,lightTime,lightTime,lightTime}),0,6,0);

				}
				
				
				// The enemy keeps moving until its right edge passes x = 0, then it is hidden
				// along with its bar.
				if(drop_Enemies[i].getX() >  -drop_Enemies[i].getWidth() ){
					
					drop_Enemies[i].setPosition(drop_Enemies[i].getX()-speed, drop_Enemies[i].getY());
					
				}else{
					drop_Enemies[i].setVisible(false);
					d_lifeRect[i].setVisible(false);
				}
					
				
				// The jump sprite only hurts while the drop enemy shows a frame below 4. Setting
				// frame 4 on a hit stops further jump hits until the animation moves back to a
				// lower frame.
				if((player_Spr.isVisible()&&(player_Spr.pixelPerfectCollidesWith(drop_Enemies[i])|| player_Head.pixelPerfectCollidesWith(drop_Enemies[i])) || (player_JumpSpr.isVisible()&& player_JumpSpr.pixelPerfectCollidesWith(drop_Enemies[i]) && drop_Enemies[i].getCurrentTileIndex() < 4)) && !shieldActive){
					drop_Enemies[i].setCurrentTileIndex(4);
					// Life is only reduced while positive, so one hit can take it below zero but
					// no further.
					if(playerLife > 0){
						playerLife-=Constant.reduceLife;
					}
					
					if(playerLife <= 0){
						playerDieSoundPlay();
						
					checkSaveMe();
					}
				
				}
				
				// The bar is 10 px per life point, so 2 life gives a 20 px bar resting on top of
				// the enemy.
				d_lifeRect[i].setWidth(dropEnmy_life[i]*10);
				d_lifeRect[i].setPosition(drop_Enemies[i].getX(), drop_Enemies[i].getY() - d_lifeRect[i].getHeight());
			}
		
			
		}
		
	}
 
	
    private void makingBirdVisible(){      // at the level 5 last boss only 2 bird enemies are shown

 
    	int birdCount=0;
    	for( int i=0 ; i<bird_Enemies.length;i++){
    	
    		if(!bird_Enemies[i].isVisible()){
    			
    			birdCount++;
    		}
    	}
    	int visValue=0;
    	// New birds are only spawned when every bird is hidden.
    	if(birdCount>=bird_Enemies.length){
    		// This gives 0 to 9, so the visValue%20 test below passes only when it is 0.
    		visValue=Math.abs(random.nextInt()%10);
    	}
    	
    for( int i=0 ; i<bird_Enemies.length;i++){
    	
       	if(birdCount>=bird_Enemies.length && !bird_Enemies[i].isVisible()){
    			
    		// This is 0 on every third block.
    		int blockS= Num_Blck%3;
    		
    		
    		if((blockS==0 && visValue%20==0 && (Num_Blck<max_Block-3))
    				
    				||(levelNo==1&& Num_Blck==3&&  (levelNo!=5 || (levelNo==5 && !(Num_Blck>=10&&Num_Blck<=16)))) ){
   
    		
				float ranSizeW[]={bird_Enemies[i].getTextureRegion().getWidth()/5, bird_Enemies[i].getTextureRegion().getWidth()/10, (bird_Enemies[i].getTextureRegion().getWidth()/5)*2/3}; 
				float ranSizeH[]={bird_Enemies[i].getTextureRegion().getHeight(), bird_Enemies[i].getTextureRegion().getHeight()/2, (bird_Enemies[i].getTextureRegion().getHeight())*2/3};
				// Picks one of three width and height pairs, indexes 0 to 2.
				int selV=Math.abs(random.nextInt()%3);
				bird_Enemies[i].setSize(ranSizeW[selV], ranSizeH[selV]);
				
    			bird_Enemies[i].setVisible(true);
   }
}
    	
    	
	    	// level 5 last boss: replace the bird sprites
	    	if( levelNo==5 && Num_Blck==max_Block-1){
	    	
	    	// Bird i takes replacement slot replce_Entity-1-i, so bird 0 gets the last slot.
	    	bird_Enemies[i]=replaceSprites(bird_Enemies[i],replce_Entity-1-i, 66);
	    	bird_Enemies[i].setVisible(false);
	    		
	    	}
    		
    	}
    	
    	// last boss: hide the other enemies and show 2 bird enemies
    	
    	if(levelNo==5 && Num_Blck==max_Block-1){
    		
        		for(int i=0 ; i<enemyArrows_Spr.length;i++){
          			
        			enemyArrows_Spr[i].setVisible(false);
        		}
        		water1Up[0]=false;
        		staticTop_Hlife[0]=0;
        		staticTop_Hlife[1]=0;
        		staticTop_Hlife[2]=100;
        		enemyArrow_Count=0;
        		dropEnmy_life[1]=2;
        		dropEnmy_life[2]=2;
        		bird_Enemies[0].setVisible(true);
	    		bird_Enemies[1].setVisible(true);

 
    	}
    
    
    	 	
    }
 	
 	private void birdLogic(){
		for(int i = 0 ; i < bird_Enemies.length ; i++){
			
			if(bird_Enemies[i] != null && bird_Enemies[i].isVisible()){

			if(((player_Head.isVisible() && player_Head.pixelPerfectCollidesWith(bird_Enemies[i]))||((player_Spr.isVisible() && player_Spr.pixelPerfectCollidesWith(bird_Enemies[i])||(player_JumpSpr.isVisible() && player_JumpSpr.pixelPerfectCollidesWith(bird_Enemies[i]))))) && !shieldActive){
				
				// Damage is applied on every call while the contact lasts.
				if(playerLife > 0){
					playerLife-=Constant.reduceLife;
				}
			
				if(playerLife <= 0){
					
				checkSaveMe();
				}
				
			}
			if(!bird_Enemies[i].isAnimationRunning()){
				bird_Enemies[i].animate(100);
			}
			
				// The sound plays on each call once the bird's right edge is left of x = 800.
				if(bird_Enemies[i].getX()<800.0F - bird_Enemies[i].getWidth()){
					
				birdSoundPlay();

				
				
					}
			
			
				
				// The bird moves 1.5 px left per call while y bounces between 0 and 150, one px at
				// a time.
				float b_height[]={0,150};      // vertical movement limits

					if(birdMoveDown[i]){  // moves the bird enemy up and down while flying left
						float cX=-1.5f,cY=1.0f,speed=1f;
					bird_Enemies[i].setPosition(bird_Enemies[i].getX()+cX*speed, bird_Enemies[i].getY()+cY*speed);

					if(bird_Enemies[i].getY()>=b_height[1]){
						birdMoveDown[i]=false;
					}
					
					}else{
						float cX=-1.5f,cY=-1.0f,speed=1f;
					bird_Enemies[i].setPosition(bird_Enemies[i].getX()+cX*speed, bird_Enemies[i].getY()+cY*speed);

					if(bird_Enemies[i].getY()<=b_height[0]){
						birdMoveDown[i]=true;
					}
					}
		
					if(bird_Enemies[i].getX()<=0){
						
						// Birds are staggered by index, with bird 0 reset to (800, 0).
						bird_Enemies[i].setPosition(bird_Enemies[i].getTextureRegion().getWidth()/10 *i+800 , 0-(bird_Enemies[i].getTextureRegion().getHeight()*i/2));
	        			bird_Enemies[i].setVisible(false);

	        			
					}
			}
			
		}
	}
 	
 
}
