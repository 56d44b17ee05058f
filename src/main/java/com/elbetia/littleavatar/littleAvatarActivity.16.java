package com.elbetia.littleavatar;

import com.qwerjk.andengine.entity.sprite.PixelPerfectAnimatedSprite;
import com.qwerjk.andengine.opengl.texture.region.PixelPerfectTiledTextureRegion;
import java.util.List;
import java.util.Random;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * Activity that recycles a fixed ring of block, grass and hurdle sprites as the level scrolls,
 * choosing each new block's type, gap and obstacles per level and block count.
 */
public class littleAvatarActivity extends BaseGameActivity implements Scene.IOnSceneTouchListener,
		Scene.IOnAreaTouchListener{

	AnimatedSprite introChar = null;
	AnimatedSprite waterBg = null;
	AnimatedSprite Dust_Ani = null;

	AnimatedSprite Block_Hurd;
	AnimatedSprite Block_Switch;
	int blockReg;

	/**
	 * Used as a ring: slot 0 is placed after the last slot, and every other slot after the one
	 * before it.
	 */
	PixelPerfectAnimatedSprite[] block_Spr;
	PixelPerfectAnimatedSprite[] block_GrassSpr;
	PixelPerfectAnimatedSprite[] hurdels_Spr;

	AnimatedSprite [] water_Ani1;
	AnimatedSprite [] water_Ani2;

	AnimatedSprite [] hurdels_Static;

	int finalEnemy_life;

	PixelPerfectAnimatedSprite bigFinal_enemy;
	PixelPerfectAnimatedSprite finalBg_enemy;

	boolean [] water1Up;
	boolean [] water2Up;

	int Block_HurdNum;
	int [] staticTop_Hlife;

	PixelPerfectAnimatedSprite[] arrows_Spr;
	PixelPerfectAnimatedSprite[] enemyArrows_Spr;

	int enemyArrow_Count;

	//-------------------------------------------------------------------------------------------------

	Random random;

	int max_Block,Num_Blck;
	/**
	 * Indexed 0..2 for the block codes 101..103. Each max_random entry must be positive, or
	 * nextInt throws.
	 */
	int min_random[],max_random[];

	int chall_blocks,lastBlock;

	int replce_Entity;

	public List<PixelPerfectTiledTextureRegion> listLevels;

	/**
	 * Read with Num_Blck after it is incremented. Entries 101, 102 and 103 stand for a random
	 * region drawn from min_random/max_random.
	 */
	int []block_NumReg;

	boolean seethaLeft;

	int seethBlock;




	int levelNo;
	/**
	 * Reuses slot blockNum for the next block: advances Num_Blck, picks the region, sets the gap
	 * and position, then places the grass, hurdles, escapes, final enemy and static obstacles.
	 * Positions are chained, so the slot before it in the ring must already be placed.
	 */
	private void resetBlock(int blockNum){

		float blockgap = 0;


		//for level clear----------------------------


		Num_Blck++;                         //increase total reset block value by 1---------

		// Fires once, halfway through the level. With max_Block 20 it fires when Num_Blck reaches
		// 10, using integer division.
		if(Num_Blck == max_Block/2){

			seethaLeft = true;                  //seetha come back------------------------------

			seethBlock = blockNum;


			introChar.setPosition(800,120);


			introChar.setVisible(true);

		}

		int grassNum = 17;


		// Worked example: replce_Entity 10, 3 arrows, 4 blocks, 4 hurdles and blockNum 1 give
		// 10+6+4+4+3 = 27. The last term falls as blockNum rises, so each slot gets its own
		// number.
		int replceGrassNum = replce_Entity + arrows_Spr.length*2 +	block_Spr.length + hurdels_Spr.length +
				(block_Spr.length - blockNum);


		// Grass defaults to region 17 and hidden. Only block regions 6, 15 and 16 show it again
		// below.
		block_GrassSpr[blockNum] = replaceSprites(block_GrassSpr[blockNum], replceGrassNum, grassNum);
		block_GrassSpr[blockNum].setVisible(false);


		// Num_Blck was incremented first. The per-level gap tables are read with Num_Blck-1 and
		// run one step behind this array.
		blockReg =  block_NumReg[Num_Blck];                 //get next block type from array-------------

		//to know next block coming is dynamic or not-------------------------------------------------------------------------------------

		if(blockReg == 101){

			// Level 1 gap rules before chall_blocks: every block not divisible by 5 overlaps by
			// 70, and every fifth gets 50..129. From chall_blocks on, the gap is 400.
			if(levelNo == 1){

				//small blocks needed to add before dynamic block----------------------------

				if(Num_Blck%5 !=0 && Num_Blck <chall_blocks)

					blockgap=-70;

				else //getting gap----------------------------------------------------------

					if(Num_Blck < chall_blocks)


						blockgap = Math.abs(random.nextInt(80))+50;
					else

						blockgap = 400;


			}

			// Yields min_random[0] .. min_random[0]+max_random[0]-1. nextInt(n) is never negative.
			blockReg = Math.abs(random.nextInt(max_random[0]))+min_random[0];
		}

		else if(blockReg == 102){

			if(levelNo == 1){

				//small blocks needed to add before dynamic block----------------------------

				if(Num_Blck%5 !=0 && Num_Blck <chall_blocks)

					blockgap=-70;

				else //getting gap----------------------------------------------------------

					if(Num_Blck < chall_blocks)


						blockgap = Math.abs(random.nextInt(80))+50;
					else

						blockgap = 400;


			}

			blockReg = Math.abs(random.nextInt(max_random[1]))+min_random[1];
		}



		else if(blockReg == 103){



			blockReg = Math.abs(random.nextInt(max_random[2]))+min_random[2];
		}

		//-----------------------------------------------------------------------------------------------------------------------------------


		if(blockReg == 6){

			// This zero gap holds only on level 1. Levels 2-5 replace it from their gap tables
			// below.
			blockgap = 0;

			if(blockReg == 6){

				grassNum = 32;


				block_GrassSpr[blockNum] = replaceSprites(block_GrassSpr[blockNum], replceGrassNum, grassNum);
				block_GrassSpr[blockNum].setVisible(true);


			}
		}






		if(blockReg == 15 ){

			//-------------------------------------

			grassNum = 17;

			block_GrassSpr[blockNum] = replaceSprites(block_GrassSpr[blockNum], replceGrassNum, grassNum);
			block_GrassSpr[blockNum].setVisible(true);
		}


		else if(blockReg == 16 ){

			//-------------------------------------

			grassNum = 18;

			block_GrassSpr[blockNum] = replaceSprites(block_GrassSpr[blockNum], replceGrassNum, grassNum);
			block_GrassSpr[blockNum].setVisible(true);

		}



		// Runs after every earlier gap choice, so on levels 2-5 the table value always wins.
		if(levelNo == 2){

			blockgap =  Constant.level2Gap[Num_Blck-1];
		}

		else if(levelNo == 3){

			blockgap =  Constant.level3Gap[Num_Blck-1];
		}

		else if(levelNo == 4){

			blockgap =  Constant.level4Gap[Num_Blck-1];
		}

		else if(levelNo == 5){

			blockgap =  Constant.level5Gap[Num_Blck-1];
		}

		//set sprite to new block----------------------------------------------------------------------------------------------------------


		int replceNum = replce_Entity + arrows_Spr.length*2 + hurdels_Spr.length +
				(block_Spr.length - blockNum);

		// Region height sets y: 480 - height puts the block's bottom edge at y 480.
		PixelPerfectTiledTextureRegion bReg = listLevels.get(blockReg);                 //get next region from list----------

		block_Spr[blockNum] = replaceSprites(block_Spr[blockNum], replceNum, blockReg);


		//set sprite's position----------------------------------------------------------------	

		if(blockNum!=0){

			//next  next block pos = upper block + upper block size + gap-------------------------------------------------

			block_Spr[blockNum].setPosition(block_Spr[blockNum - 1].getX()+ block_Spr[blockNum - 1].getWidth() +
					blockgap, 480 - bReg.getHeight());

			// yGap 1 puts the small block one block height above the previous block, -1 one height
			// below, and 0 level with it.
			if(blockReg == Constant.smallBlock ){


				//custom one if needed-----------------

				int yGap = 1;

				if( (levelNo == 2 || levelNo == 3)  &&
						(  (levelNo == 2 && Num_Blck == 6)  ||
								(levelNo == 2 && Num_Blck == 4)
						)
						){

					yGap = -1;
				}

				if( (levelNo == 4) && (Num_Blck == 4 || Num_Blck == 7 || Num_Blck == 13)){

					yGap = -1;
				}

				if( (levelNo == 5) && (Num_Blck == 3 || Num_Blck == 7 || Num_Blck == 8)){

					yGap = -1;
				}


				if( (levelNo == 5) && (Num_Blck == 6 || Num_Blck == 10 || Num_Blck == 11
						|| Num_Blck == 12 ||  Num_Blck == 13)){

					yGap = 0;

				}

				//---------------

				block_Spr[blockNum].setPosition(block_Spr[blockNum].getX(), block_Spr[blockNum-1].getY()-
						bReg.getHeight()*yGap);

			}
		}

		else{


			// Slot 0 chains from the last slot, closing the ring.
			block_Spr[blockNum].setPosition(block_Spr[block_Spr.length-1].getX()+ block_Spr[block_Spr.length-1].getWidth()+
					blockgap, 480 - bReg.getHeight());


			if(blockReg == Constant.smallBlock ){

				//custom one if needed-----------------

				int yGap = 1;


				if( (levelNo == 2 || levelNo == 3)  &&
						(  (levelNo == 2 && Num_Blck == 6)  ||
								(levelNo == 2 && Num_Blck == 4)
						)
						){

					yGap = -1;
				}

				if( (levelNo == 4) && (Num_Blck == 5 || Num_Blck == 8 || Num_Blck == 14)){

					yGap = -1;
				}

				if( (levelNo == 5) && (Num_Blck == 3 || Num_Blck == 7 || Num_Blck == 8)){

					yGap = -1;
				}

				if( (levelNo == 5) && (Num_Blck == 6 || Num_Blck == 10 || Num_Blck == 11
						|| Num_Blck == 12 ||  Num_Blck == 13)){

					yGap = 0;

				}

				//--------------------

				block_Spr[blockNum].setPosition(block_Spr[blockNum].getX(), block_Spr[block_Spr.length-1].getY()-
						bReg.getHeight()*yGap);

			}

		}

		// Raises this block so its bottom sits one block height above 480.
		if(levelNo == 4 && Num_Blck == 8)

			block_Spr[blockNum].setPosition(block_Spr[blockNum].getX(), 480- (2)*block_Spr[blockNum].getHeight());



		//----------------------------------------------------------------------------------------------------------------------------	



		if(Num_Blck != max_Block-1){    //ignore final block-------------------


			// 0..49, so the sharp hurdle shows only for 0, 10, 20, 30 or 40: a 10% chance.
			int VisGap = Math.abs(random.nextInt(50));

			int replceHudNum = replce_Entity + enemyArrows_Spr.length*2  + (hurdels_Spr.length - blockNum);

			hurdels_Spr[blockNum] = replaceSprites(hurdels_Spr[blockNum], replceHudNum, 20);


			// Centres the hurdle in the middle of the gap before this block.
			hurdels_Spr[blockNum].setPosition(block_Spr[blockNum].getX() - blockgap/2 -
					hurdels_Spr[blockNum].getWidth()/2, 480 - hurdels_Spr[blockNum].getHeight());



			if(VisGap % 10 == 0 )

				hurdels_Spr[blockNum].setVisible(true);                //sharp hurdels visible or not-------------------

			else 	hurdels_Spr[blockNum].setVisible(false);			



			if(levelNo == 2 || levelNo == 3|| levelNo == 4){


				if((levelNo == 2 && Num_Blck == 12) ||
						(levelNo == 3 && Num_Blck == 9)||
						(levelNo == 4 && Num_Blck == 8)){


					replceHudNum =  replce_Entity + enemyArrows_Spr.length*2  + (hurdels_Spr.length - blockNum);

					hurdels_Spr[blockNum] = replaceSprites(hurdels_Spr[blockNum], replceHudNum, 9);


					hurdels_Spr[blockNum].setPosition(block_Spr[blockNum].getX() -blockgap/2 -
							hurdels_Spr[blockNum].getWidth()/2, block_Spr[blockNum].getY() -
							hurdels_Spr[blockNum].getHeight()- 80);

					hurdels_Spr[blockNum].setVisible(true);
				}

				if(levelNo == 3){


					if(Num_Blck == 7 ){

						hurdels_Spr[blockNum].setVisible(true);

					}


					if(Num_Blck == 11 ){

						hurdels_Spr[blockNum].setVisible(false);

					}
				}




				if(levelNo == 4){

					if(Num_Blck == 14 || Num_Blck == 18)

						hurdels_Spr[blockNum].setVisible(true);

				}


			}


			else if(levelNo == 5){


				boolean waterObsAdd = false;

				// Listed level-5 blocks turn the hurdle slot into a water strip that covers the
				// gap, plus the block's width except on blocks 13 and 16.
				waterObsAdd = (levelNo == 5 && Num_Blck == 10)||
						(levelNo == 5 && Num_Blck == 11)||
						(levelNo == 5 && Num_Blck == 12)||
						(levelNo == 5 && Num_Blck == 13)||
						(levelNo == 5 && Num_Blck == 15)||
						(levelNo == 5 && Num_Blck == 16);


				if(waterObsAdd){

					replceHudNum =  replce_Entity + enemyArrows_Spr.length*2  + (hurdels_Spr.length - blockNum);

					hurdels_Spr[blockNum] = replaceSprites(hurdels_Spr[blockNum], replceHudNum, 62);

					if(Num_Blck == 13 || Num_Blck == 16 )
						hurdels_Spr[blockNum].setWidth(5+ blockgap);
					else
						hurdels_Spr[blockNum].setWidth(block_Spr[blockNum].getWidth()+ blockgap);


					//fit water with this width----------------------------

					water_Ani1[blockNum].setWidth(hurdels_Spr[blockNum].getWidth());
					water_Ani2[blockNum].setWidth(hurdels_Spr[blockNum].getWidth());



					hurdels_Spr[blockNum].setPosition(block_Spr[blockNum].getX() -blockgap,
							480 - hurdels_Spr[blockNum].getHeight());


					if(Num_Blck == 12  || Num_Blck == 13 || Num_Blck == 15 || Num_Blck == 16 )


						hurdels_Spr[blockNum].setPosition(block_Spr[blockNum].getX() -blockgap - 5,
								480 - hurdels_Spr[blockNum].getHeight());




					// Both water layers copy the strip's x and sit 3 px above and below it. They
					// must follow the strip's final position.
					water_Ani1[blockNum].setPosition(hurdels_Spr[blockNum].getX() , hurdels_Spr[blockNum].getY() - 3);


					water_Ani2[blockNum].setPosition(hurdels_Spr[blockNum].getX() , hurdels_Spr[blockNum].getY() + 3);


					hurdels_Spr[blockNum].setVisible(true);
					water_Ani1[blockNum].setVisible(true);
					water_Ani2[blockNum].setVisible(true);


					// The two water layers start in opposite phases.
					water2Up[blockNum] = false;
					water1Up[blockNum] = true;
				}

			}
		}



		else{


			int replceHudNum = replce_Entity + enemyArrows_Spr.length*2 + (hurdels_Spr.length - blockNum);

			// Final block: region 36 animates at 150 ms per frame, centred on top of the block.
			// The isAnimationRunning check keeps a running animation from restarting.
			hurdels_Spr[blockNum] = replaceSprites(hurdels_Spr[blockNum], replceHudNum, 36);


			if( !hurdels_Spr[blockNum].isAnimationRunning())

				hurdels_Spr[blockNum].animate(150);


			hurdels_Spr[blockNum].setPosition(block_Spr[blockNum].getX()+block_Spr[blockNum].getWidth()/2 -
					hurdels_Spr[blockNum].getWidth()/2, block_Spr[blockNum].getY() - hurdels_Spr[blockNum].getHeight() + 7);

			if(levelNo != 5)

				hurdels_Spr[blockNum].setVisible(true);                

			else 	hurdels_Spr[blockNum].setVisible(false);	



		}


		//final escape for levels-----------------------------------------------------------------------------------------------------------

		//level1------------------------------------------------------------------------------------------------------------------------------------

		if(levelNo == 1){

			level1Esc(blockNum, blockgap);

		}

		else if(levelNo >= 2){


			// Block numbers not listed below keep these values, so level2Esc still runs with
			// escNum 0 and startEsc 0.
			int escNum = 0;

			int regValue = Constant.esc_reg1;

			int startEsc = 0;

			int escSel = 0;

			int bombTile = 0;

			//for level 2-------------------------

			if(levelNo == 2){

				if(Num_Blck == 10){

					startEsc = 0;
					escNum = 4;
					escSel = 0;
					regValue = Constant.esc_reg1;
				}


				else if(Num_Blck == 11){

					startEsc = 4;
					escNum = 5;
					escSel = 2;
					regValue = Constant.esc_reg1;
				}


				else if(Num_Blck == 12){

					startEsc = 5;
					escNum = 6;
					escSel = 2;
					regValue = Constant.esc_reg1;
				}


				else if(Num_Blck == 13){

					startEsc = 0;
					escNum = 2;
					escSel = 0;
					regValue = Constant.esc_reg1;
				}


				else if(Num_Blck == 15){

					startEsc = 2;
					escNum = 3;
					escSel = 3;
					regValue = Constant.esc_reg2;
				}


			}


			//for level 3---------------------------------------

			else if(levelNo == 3){

				if(Num_Blck == 3){

					startEsc = 1;
					escNum = 2;
					escSel = 2;
					regValue = Constant.esc_reg1;
				}


				else if(Num_Blck == 7){


					startEsc = 2;
					escNum = 6;
					escSel = 0;
					regValue = Constant.esc_reg1;
				}


				else if(Num_Blck == 8){

					startEsc = 0;
					escNum = 1;
					escSel = 2;
					regValue = Constant.esc_reg1;
				}

				else if(Num_Blck == 9){

					startEsc = 1;
					escNum = 2;
					escSel = 2;
					regValue = Constant.esc_reg1;
				}

				else if(Num_Blck == 10){

					startEsc = 2;
					escNum = 4;
					escSel = 0;
					regValue = Constant.esc_reg1;
				}

				else if(Num_Blck == 11){

					startEsc = 4;
					escNum = 5;
					escSel = 3;
					regValue = Constant.esc_reg2;
				}
			}

			//for level 4---------------------------------------

			else if(levelNo == 4){

				if(Num_Blck == 8){

					startEsc = 4;
					escNum = 5;
					escSel = 2;
					regValue = Constant.esc_reg1;
				}

				else if(Num_Blck == 14){

					startEsc = 0;
					escNum = 4;
					escSel = 0;
					regValue = Constant.esc_reg1;
				}

				else if(Num_Blck == 15){

					startEsc = 5;
					escNum = 6;
					escSel = 2;
					regValue = Constant.esc_reg1;
				}

				else if(Num_Blck == 16){

					startEsc = 4;
					escNum = 5;
					escSel = 2;
					regValue = Constant.esc_reg1;
				}

				else if(Num_Blck == 17){

					startEsc = 2;
					escNum = 4;
					escSel = 0;
					regValue = Constant.esc_reg1;
				}

				else if(Num_Blck == 18){

					startEsc = 0;
					escNum = 1;
					escSel = 1;
					regValue = Constant.esc_reg2;
				}
			}

			//for level 5-------------------------------------------

			else if(levelNo == 5){

				if(Num_Blck == 3){

					startEsc = 1;
					escNum = 2;
					escSel = 4;
					regValue = Constant.esc_reg1;
				}
				else if(Num_Blck == 4){

					startEsc = 2;
					escNum = 3;
					escSel = 4;

					bombTile = 1;

					regValue = Constant.esc_reg1;
				}
				else if(Num_Blck == 6){

					startEsc = 3;
					escNum = 4;
					escSel = 2;
					regValue = Constant.esc_reg1;
				}

				else if(Num_Blck == 10){

					startEsc = 0;
					escNum = 3;
					escSel = 5;

					bombTile = 2;

					regValue = Constant.esc_reg3;
				}

				else if(Num_Blck == 11){

					startEsc = 3;
					escNum = 6;
					escSel = 5;
					bombTile = 0;
					regValue = Constant.esc_reg3 ;
				}

				else if(Num_Blck == 13){

					startEsc = 0;
					escNum = 2;
					escSel = 5;
					bombTile = 1;
					regValue = Constant.esc_reg3;
				}

				else if(Num_Blck == 15){

					startEsc = 2;
					escNum = 6;
					escSel = 5;
					bombTile = 2;
					regValue = Constant.esc_reg3;
				}

				else if(Num_Blck == 16){

					startEsc = 0;
					escNum = 2;
					escSel = 5;
					regValue = Constant.esc_reg3;
				}
			}


			//----------------------------------------

			level2Esc( escNum, blockgap, regValue,  blockNum, startEsc, 
					escSel, bombTile);





		}


		//final enemy(on last block)-------------------------------------------------------------

		if(Num_Blck >= max_Block-1){

			// Stored before the static-hurdle loop, which skips lastBlock on levels 1-2.
			lastBlock = blockNum;

			bigFinal_enemy.setPosition(block_Spr[blockNum].getX() +  block_Spr[blockNum].getWidth()-
					bigFinal_enemy.getWidth(), block_Spr[blockNum].getY() - bigFinal_enemy.getHeight() + 10);


			// The final enemy gets 30 hits on level 5 and 25 elsewhere. Its arrow count restarts
			// for each final block.
			if(levelNo == 5)
				finalEnemy_life = 30;
			else  finalEnemy_life = 25;

			enemyArrow_Count=0;


			bigFinal_enemy.setVisible(true);

			//---------------------------------------

			finalBg_enemy.setPosition(block_Spr[blockNum].getX() + block_Spr[blockNum].getWidth()/2 -
					finalBg_enemy.getWidth()/2, block_Spr[blockNum].getY() - finalBg_enemy.getHeight() + 2);


			finalBg_enemy.setVisible(true);

			// waterBg moves only when it is wholly off screen to the left or at x 800 or beyond,
			// so it never jumps while in view.
			if( waterBg.getX() <= -waterBg.getTextureRegion().getWidth()|| waterBg.getX() >= 800)

				waterBg.setPosition(block_Spr[blockNum].getX(),waterBg.getY());

		}

		//----------------------------------------------------------------------------------------------------------------------------------



		if(blockReg != 6)

			block_GrassSpr[blockNum].setPosition( block_Spr[blockNum].getX()+ block_Spr[blockNum].getWidth()/2 -
					block_GrassSpr[blockNum].getWidth()/2, 480 - block_GrassSpr[blockNum].getHeight());


		else   block_GrassSpr[blockNum].setPosition( block_Spr[blockNum].getX()+ block_Spr[blockNum].getWidth()/2 -
				block_GrassSpr[blockNum].getWidth()/2, block_Spr[blockNum].getY() - block_GrassSpr[blockNum].getHeight() 
				+ 10);


		//hurdels--------------------------------------------------------------------------------------------------------------

		int vCount =  Math.abs(random.nextInt(3));


		//hurdels static-------------------------------------------------------------------------------------------------

		for(int i=0;i<hurdels_Static.length;i++){


			if(levelNo < 3){

				// vCount is 0..2, so the even test passes two times in three. Only the first
				// hidden sprite is used, and break caps it at one per block.
				if(vCount%2 == 0 && !hurdels_Static[i].isVisible() && blockReg >=11 && blockReg <=14 && blockNum!= lastBlock){

					hurdels_Static[i].setPosition(block_Spr[blockNum].getX()+ block_Spr[blockNum].getWidth()/2 -
							-(hurdels_Static[i].getWidth()/2), block_Spr[blockNum].getY() -
							hurdels_Static[i].getHeight() + 10);

					hurdels_Static[i].setVisible(true);

					hurdels_Static[i].animate(200);
					break;
				}    }

			else{

				if(!hurdels_Static[i].isVisible()){

					//level3----------------------------------------------------------

					if((blockReg >=11 && blockReg <=14 || blockReg == Constant.smallBlock) && levelNo == 3 && (Num_Blck == 7 || Num_Blck == 14) && !hurdels_Static[i].isVisible()){

						// Life is reset to 5 whenever a static hurdle is reused.
						staticTop_Hlife[i]=5;

						hurdels_Static[i].setPosition(block_Spr[blockNum].getX(), block_Spr[blockNum].getY()- hurdels_Static[i].getHeight() + 10);

						hurdels_Static[i].setVisible(true);

						break;
					}            


					//level4----------------------------------------------------------

					if((blockReg >=11 && blockReg <=14 || blockReg == Constant.smallBlock) && levelNo == 4 && 
							(Num_Blck == 4 || Num_Blck == 9 || Num_Blck == 12 || Num_Blck == 15 || Num_Blck == 18 || Num_Blck == 19) 
							&& !hurdels_Static[i].isVisible()){

						staticTop_Hlife[i]=5;

						// Level 4 placement: blocks 15 and 18 align it to the left edge, 4, 9 and
						// 12 centre it, and 19 aligns it to the right edge.
						if(Num_Blck ==  15 || Num_Blck == 18 ) 
							hurdels_Static[i].setPosition(block_Spr[blockNum].getX(), block_Spr[blockNum].getY()- hurdels_Static[i].getHeight() + 10);


						else 	if(Num_Blck == 4 || Num_Blck == 9 || Num_Blck == 12  )						
							hurdels_Static[i].setPosition(block_Spr[blockNum].getX()+ block_Spr[blockNum].getWidth()/2 - hurdels_Static[i].getWidth()/2, block_Spr[blockNum].getY()- hurdels_Static[i].getHeight() + 10);


						else  hurdels_Static[i].setPosition(block_Spr[blockNum].getX()+ block_Spr[blockNum].getWidth() - hurdels_Static[i].getWidth(), block_Spr[blockNum].getY()- hurdels_Static[i].getHeight() + 10);


						hurdels_Static[i].setVisible(true);

						break;
					}   
				} }        }



		//bird hurdels---------------------------------------------------------------------------------------------------

		makingBirdVisible();

		//exceptional block-----------------------------------------------------------------------


		if(levelNo == 3){

			if(Num_Blck == 3 || Num_Blck == 8){

				int holdVal = 49;
				staticTopObs( blockNum,  47,  holdVal, blockgap,  1);


			}

			else if (Num_Blck == 10 || Num_Blck == 11  || Num_Blck == 12){

				int holdVal = 54;
				staticTopObs( blockNum,  48,  holdVal, blockgap,  1);


			}


			// Block_HurdNum remembers which slot holds the switch. The switch sits 200 px in from
			// the block's left edge, and Block_Hurd and Dust_Ani start hidden.
			if(Num_Blck == 5){

				Block_HurdNum = blockNum;

				//-----------------------
				Block_Switch.setPosition(block_Spr[blockNum].getX()+ 200, block_Spr[blockNum].getY() - Block_Switch.getHeight() + 18);

				Block_Switch.setVisible(true);

				Block_Hurd.setVisible(false);
				Dust_Ani.setVisible(false);

			}

		}





		if(levelNo == 4){

			if(Num_Blck == 11 || Num_Blck == 15 || Num_Blck == 18 ){

				int holdVal = 49;
				staticTopObs( blockNum,  47,  holdVal, blockgap,  1);


			}

			else if (Num_Blck == 16  || Num_Blck == 19  || Num_Blck == 21){

				int holdVal = 54;
				staticTopObs( blockNum,  48,  holdVal, blockgap,  1);
			}



			if(Num_Blck == 18 ){

				int holdVal = 54;

				staticTopObs( blockNum,  48,  holdVal, blockgap,  2);

			}



			if( Num_Blck == 14 || Num_Blck == 19){


				Block_HurdNum = blockNum;

				//-----------------------
				Block_Switch.setPosition(block_Spr[blockNum].getX()+ 200, block_Spr[blockNum].getY() - Block_Switch.getHeight() + 18);

				Block_Switch.setVisible(true);

				Block_Hurd.setVisible(false);
				Dust_Ani.setVisible(false);

			}
		}


		if(levelNo == 5){

			if(Num_Blck == 13 || Num_Blck == 16 || Num_Blck == 18 ){

				int holdVal = 49;
				staticTopObs( blockNum,  47,  holdVal, blockgap,  1);

			}


			else if (Num_Blck == 7   || Num_Blck == 11){

				int holdVal = 54;
				staticTopObs( blockNum,  48,  holdVal, blockgap,  1);
			}


			if(Num_Blck == 13  ){

				int holdVal = 49;
				staticTopObs( blockNum,  47,  holdVal, blockgap,  2);

			}


			if(Num_Blck == 16 ){

				int holdVal = 54;

				staticTopObs( blockNum,  48,  holdVal, blockgap,  2);

			}

			if(Num_Blck == 6 ){

				int holdVal = 49;

				staticTopObs( blockNum,  47,  holdVal, blockgap,  2);

			}


			// Block 6 receives three staticTopObs calls, each with a different last argument (1 is
			// not used here: 2 above, 3 here).
			if(Num_Blck ==6)
				staticTopObs( blockNum,  47,  49, blockgap,  3);


			if(Num_Blck == 13 || Num_Blck == 16   ){


				// Unlike levels 3 and 4, the level-5 switch sits flush on the block, without the
				// 18 px overlap.
				Block_HurdNum = blockNum;

				//-----------------------
				Block_Switch.setPosition(block_Spr[blockNum].getX()+ 200, block_Spr[blockNum].getY() - Block_Switch.getHeight());

				Block_Switch.setVisible(true);

				Block_Hurd.setVisible(false);
				Dust_Ani.setVisible(false);
			}

		}            
		//----------------------------------------------------------------------------------------

	}
}
