package com.elbetia.littleavatar;

import com.qwerjk.andengine.entity.sprite.PixelPerfectAnimatedSprite;
import java.util.Random;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class littleAvatarActivity extends BaseGameActivity implements Scene.IOnSceneTouchListener,
		Scene.IOnAreaTouchListener
{
	AnimatedSprite Block_Hurd;
	AnimatedSprite Block_Switch;

	private PlayerDirection playerDirection = PlayerDirection.DOWN;
	int levelNo;

	boolean upPressed = false;

	AnimatedSprite gameBg[] = new AnimatedSprite[2];
	AnimatedSprite introBg = null;
	AnimatedSprite pearl_Spr[] = new AnimatedSprite[3];
	AnimatedSprite heart_Spr = null;
	AnimatedSprite waterBg = null;

	PixelPerfectAnimatedSprite player_Spr;
	PixelPerfectAnimatedSprite block_Spr[];
	PixelPerfectAnimatedSprite block_GrassSpr[];
	PixelPerfectAnimatedSprite hurdels_Spr[];
	AnimatedSprite water_Ani1[];
	AnimatedSprite water_Ani2[];
	AnimatedSprite hurdels_Static[];

	float escReg[];
	AnimatedSprite jump_Support[];
	PixelPerfectAnimatedSprite drop_Enemies[];
	AnimatedSprite d_lifeRect[];

	float moveSpeed;

	PixelPerfectAnimatedSprite base_Rect;
	PixelPerfectAnimatedSprite base_Center;
	PixelPerfectAnimatedSprite base_Top;

	float playerLife;

	int Num_Blck;
	int max_Block;

	float Num_BlckCross;
	PixelPerfectAnimatedSprite baseB_Rect;
	PixelPerfectAnimatedSprite player_Head;
	PixelPerfectAnimatedSprite player_JumpSpr, block_Blast;

	int lastBlock;

	private enum PlayerDirection
	{
		NONE, UP, DOWN, RIGHT, UP_Fall;
	}

	private void player_Controls()
	{

		movefireBg(0.5f);

		// The level end is reached once the last block is spawned and its right edge sits at or
		// left of x 800. From then on the blocks stop scrolling and a grounded, right-moving
		// player walks 1 px per frame up to x 400.
		if (Num_Blck >= max_Block - 1 && block_Spr[lastBlock].getX() <= 800 - block_Spr[lastBlock].getTextureRegion().getWidth())
		{
			if (playerDirection == PlayerDirection.RIGHT)
			{
				// The player counts as standing only when both base_Rect and baseB_Rect, placed
				// just left of it, overlap one of blocks 0 to 2.
				if ((base_Rect.pixelPerfectCollidesWith(block_Spr[0]) || base_Rect
						.pixelPerfectCollidesWith(block_Spr[1]) || base_Rect
						.pixelPerfectCollidesWith(block_Spr[2]))
						&& (baseB_Rect.pixelPerfectCollidesWith(block_Spr[0])
								|| baseB_Rect.pixelPerfectCollidesWith(block_Spr[1]) || baseB_Rect.pixelPerfectCollidesWith(block_Spr[2])))
				{
					if (base_Rect.getX() < 400)
					{
						base_Rect.setPosition(base_Rect.getX() + 1, base_Rect.getY());
					}
				}
			}
		}
		if (playerDirection == PlayerDirection.NONE)
		{
			// Jump tiles 9 to 15 are the landing frames, so the jump sprite stays shown until they
			// finish.
			if (player_JumpSpr.isVisible() && player_JumpSpr.getCurrentTileIndex() > 8 && player_JumpSpr.getCurrentTileIndex() < 16)
			{
				player_JumpSpr.setVisible(true);

				player_Spr.setVisible(false);
			}
			else
			{
				player_JumpSpr.setVisible(false);
				if (player_Spr != null)
				{
					if (player_Spr.isAnimationRunning())
					{
						player_Spr.stopAnimation();
					}
				}
				// The head pose is reset only when no head animation is playing, so one in
				// progress is not cut off.
				if (!player_Head.isAnimationRunning())
				{
					player_Head.setCurrentTileIndex(0);
					player_Head.setRotationCenter(47, 52);
					player_Head.setRotation(0f);
				}

				player_Head.setPosition(player_Spr.getX() + Constant.player_headX, player_Spr.getY()
						+ Constant.headYpos[levelNo]);
				player_Head.setVisible(true);

				player_Spr.setCurrentTileIndex(Constant.player_staticTile);
				player_Spr.setVisible(true);
			}

		}
		else
		{
			if (player_Head != null)
			{
				player_Head.setPosition(player_Spr.getX() + Constant.player_headX, player_Spr.getY()
						+ Constant.headYpos[levelNo]);
			}
			if (player_Spr != null)
			{
				// The head stays shown only while the body is visible on tile 9.
				if (player_Spr.getCurrentTileIndex() != 9 || !player_Spr.isVisible())
				{
					if (player_Head != null)
					{
						player_Head.setVisible(false);
					}
				}
			}
		}

		if (playerDirection == PlayerDirection.RIGHT)
		{
			moveSpeed = 2f;
			moveBlocks(moveSpeed);
		}
		else if (playerDirection == PlayerDirection.UP)
		{
			if (player_JumpSpr.getCurrentTileIndex() >= 2)
			{
				moveSpeed = 3f;
				moveBlocks(moveSpeed);
			}
		}

		if (playerDirection != PlayerDirection.UP)
		{
			if (base_Rect != null)
			{
				if ((base_Rect.pixelPerfectCollidesWith(block_Spr[0])
						|| base_Rect.pixelPerfectCollidesWith(block_Spr[1]) || base_Rect
						.pixelPerfectCollidesWith(block_Spr[2]))
						&& (baseB_Rect.pixelPerfectCollidesWith(block_Spr[0])
								|| baseB_Rect.pixelPerfectCollidesWith(block_Spr[1]) || baseB_Rect.pixelPerfectCollidesWith(block_Spr[2])))
				{
					if (playerDirection == PlayerDirection.UP_Fall)
					{
						playerDirection = PlayerDirection.NONE;
						upPressed = false;
						// Landing from a fall resets the state and plays frames 6 to 8 once, one
						// duration per frame.
						if (player_JumpSpr.getCurrentTileIndex() >= 5 && !player_JumpSpr.isAnimationRunning())
						{
							player_JumpSpr.animate(new long[] { 100, 150, 200 }, 6, 8, 0);
						}
					}
				}
				else
				{

					boolean escbool = false;
					boolean falldown = false;
					if (playerDirection != PlayerDirection.RIGHT)
					{
						for (int i = 0; i < jump_Support.length; i++)
						{
							if (jump_Support[i].isVisible())
							{
								if (base_Rect.collidesWith(jump_Support[i]))
								{

								}
							}
						}
					}

					if (playerDirection != PlayerDirection.RIGHT)
					{
						for (int i = 0; i < jump_Support.length; i++)
						{
							if (jump_Support[i].isVisible()
									&& ((player_Spr.isVisible() && player_Spr.collidesWith(jump_Support[i])) || (player_JumpSpr
											.isVisible() && player_JumpSpr.collidesWith(jump_Support[i]))))
							{
								// A support is landed on only once base_Rect's right edge reaches
								// the support's left x. Otherwise escReg decides whether the
								// player drops.
								if (base_Rect.getX() + base_Rect.getWidth() >= jump_Support[i].getX())
								{
									if (player_JumpSpr.isAnimationRunning())
									{
										player_JumpSpr.stopAnimation();
									}
									if (playerDirection != PlayerDirection.DOWN)
									{
										playerDirection = PlayerDirection.NONE;

										player_JumpSpr.setVisible(false);
										player_JumpSpr.setCurrentTileIndex(16);

										player_Head.setPosition(player_Spr.getX() + Constant.player_headX, player_Spr.getY()
												+ Constant.headYpos[levelNo]);
										player_Head.setVisible(true);

										player_Spr.setCurrentTileIndex(Constant.player_staticTile);
									}
									else
									{
										player_JumpSpr.setCurrentTileIndex(Constant.player_down);
									}
									upPressed = false;
									escbool = true;
									base_Rect.setPosition(base_Rect.getX(), jump_Support[i].getY());
									// If snapping to the support's y still leaves no overlap,
									// escbool is cleared so the fall branch below runs this frame.
									if (!base_Rect.collidesWith(jump_Support[i]))
									{
										escbool = false;
										player_Spr.setVisible(true);
									}

									if (levelNo == 5 && Num_BlckCross >= 10)
									{
										// Alpha is dropped just below 1, so this only runs once
										// per support.
										if (jump_Support[i].getAlpha() >= 1)
										{
											jump_Support[i].setAlpha(0.99f);
										}
									}
								}
								else
								{
									if (escReg[i] == Constant.esc_val[1])
									{
										falldown = true;
									}
								}
							}
						}
					}
					// Falling moves 3 px per frame until the bottom of base_Rect reaches y 480,
					// which ends the life.
					if (falldown)
					{
						if (base_Rect.getY() + base_Rect.getHeight() < 480)
						{
							base_Rect.setPosition(base_Rect.getX(), base_Rect.getY() + 3);
						}
						else
						{
							playerDieSoundPlay();
							checkSaveMe();
						}
					}
					if (!escbool && !falldown)
					{
						if (playerDirection != PlayerDirection.RIGHT)
						{
							playerDirection = PlayerDirection.UP_Fall;
						}
						if (base_Rect.getY() + base_Rect.getHeight() < 480)
						{
							base_Rect.setPosition(base_Rect.getX(), base_Rect.getY() + 3);
							moveSpeed = 3f;
							moveBlocks(moveSpeed);
						}
						else
						{
							playerDieSoundPlay();
							checkSaveMe();
						}
					}
				}
			}
		}
		else
		{
			player_JumpSpr.setVisible(true);
			player_Spr.setVisible(false);
			{
				if (player_JumpSpr.getCurrentTileIndex() <= 9)
				{
					// go up
					if (player_JumpSpr.getCurrentTileIndex() <= 9)
					{
						// The rise per frame is moveSpeed * 3 / 2: 4.5 px once moveSpeed is 3,
						// which is set after jump tile 2. Earlier frames use whatever moveSpeed
						// last held.
						base_Rect.setPosition(base_Rect.getX(), base_Rect.getY() - moveSpeed * 3 / 2);
					}
				}
				else
				{
					if (player_JumpSpr.getCurrentTileIndex() >= 9)
					{
						playerDirection = PlayerDirection.UP_Fall;
					}
				}
				if (player_JumpSpr.getCurrentTileIndex() >= 16)
				{
					// stop and fall
					playerDirection = PlayerDirection.UP_Fall;
				}
			}
		}

		{
			// Sprites follow base_Rect, centred horizontally with bottoms aligned. The static tile
			// sits 3 px lower, the jump sprite 16 px further left, and the down tile 13 px lower.
			player_Spr.setPosition(
					base_Rect.getX() + base_Rect.getWidth() / 2 - player_Spr.getWidth() / 2,
					base_Rect.getY() + base_Rect.getHeight() - player_Spr.getHeight());

			if (player_Spr.getCurrentTileIndex() == Constant.player_staticTile)
			{
				player_Spr.setPosition(base_Rect.getX() + base_Rect.getWidth() / 2 - player_Spr.getWidth() / 2, base_Rect.getY()
						+ base_Rect.getHeight() - player_Spr.getHeight() + 3);
			}

			player_JumpSpr.setPosition(
					base_Rect.getX() + base_Rect.getWidth() / 2 - player_JumpSpr.getWidth() / 2 - 16,
					base_Rect.getY() + base_Rect.getHeight() - player_JumpSpr.getHeight());

			if (playerDirection == PlayerDirection.DOWN
					&& player_JumpSpr.getCurrentTileIndex() == Constant.player_down)
			{
				player_JumpSpr.setPosition(
						base_Rect.getX() + base_Rect.getWidth() / 2 - player_JumpSpr.getWidth() / 2 - 16,
						base_Rect.getY() + base_Rect.getHeight() - player_JumpSpr.getHeight() + 13);
			}

			// Order matters: base_Top is placed from base_Center's new position, so base_Center
			// must move first.
			base_Center.setPosition(base_Rect.getX(), base_Rect.getY() - base_Center.getHeight());
			baseB_Rect.setPosition(base_Rect.getX() - baseB_Rect.getWidth(), base_Rect.getY());
			base_Top.setPosition(base_Center.getX(), base_Center.getY() - base_Top.getHeight());
		}

	}

	Random random;

	/**
	 * Scrolls every block slot and its attached items, checks hurdle deaths and scrolls the
	 * backgrounds. It runs once per frame while the player moves right, jumps or falls.
	 */
	private void moveBlocks(float speed)
	{
		for (int i = 0; i < block_Spr.length; i++)
		{

			if (Num_Blck >= max_Block - 1 && block_Spr[lastBlock].getX() > 800 - block_Spr[lastBlock].getTextureRegion().getWidth()
					|| Num_Blck < max_Block - 1)
			{
				// base_Center and base_Top are stacked above base_Rect. If neither touches a
				// block, the world scrolls. If only base_Center touches, the player steps up 3 px
				// and scrolling goes on. If base_Top touches, it is a wall: nothing scrolls and
				// the player falls unless jumping.
				if (!base_Center.pixelPerfectCollidesWith(block_Spr[0])
						&& !base_Center.pixelPerfectCollidesWith(block_Spr[1])
						&& !base_Center.pixelPerfectCollidesWith(block_Spr[2])
						&& !base_Top.pixelPerfectCollidesWith(block_Spr[0])
						&& !base_Top.pixelPerfectCollidesWith(block_Spr[1])
						&& !base_Top.pixelPerfectCollidesWith(block_Spr[2]))
				{
					moveWith_bg(i, speed);
				}
				else
				{
					if (!base_Top.pixelPerfectCollidesWith(block_Spr[0])
							&& !base_Top.pixelPerfectCollidesWith(block_Spr[1])
							&& !base_Top.pixelPerfectCollidesWith(block_Spr[2]))
					{
						base_Rect.setPosition(base_Rect.getX(), base_Rect.getY() - 3);
						moveWith_bg(i, speed);
					}
					else
					{
						if (playerDirection != PlayerDirection.UP)
						{
							playerDirection = PlayerDirection.UP_Fall;
						}
					}
				}
			}

			// Level 5 has no hurdle deaths here.
			if (levelNo != 5)
			{
				if (hurdels_Spr[i].isVisible())
				{
					if ((player_Spr.isVisible() && (player_Spr
							.pixelPerfectCollidesWith(hurdels_Spr[i]) || player_Head
							.pixelPerfectCollidesWith(hurdels_Spr[i])))
							|| (player_JumpSpr.isVisible() && player_JumpSpr
									.pixelPerfectCollidesWith(hurdels_Spr[i])))
					{
						playerDieSoundPlay();
						checkSaveMe();
					}
				}
			}

		}

		// Because && binds tighter than ||, the NONE check only affects the final-block case;
		// while blocks remain, the backgrounds always scroll.
		if (playerDirection != PlayerDirection.NONE
				&& Num_Blck >= max_Block - 1 && block_Spr[lastBlock].getX() > 800
						- block_Spr[lastBlock].getTextureRegion().getWidth() || Num_Blck < max_Block - 1)
		{
			for (int j = 0; j < gameBg.length; j++)
			{
				gameBg[j].setPosition(gameBg[j].getX() - speed / 2, gameBg[j].getY());
				// Each background tile moves at half speed and wraps once all but 5 px of it is
				// off the left edge.
				if (gameBg[j].getX() <= -(gameBg[j].getTextureRegion().getWidth() - 5))
				{
					gameBg[j].setPosition(gameBg[j].getWidth() - speed, gameBg[j].getY());
				}
			}
			if (introBg.isVisible())
			{
				introBg.setPosition(introBg.getX() - (speed / 2), introBg.getY());
			}
		}
	}

	/**
	 * Moves block i and the items tied to slot i left by speed, and hides each item once it is
	 * fully off the left edge.
	 */
	private void moveWith_bg(int i, float speed)
	{
		block_Spr[i].setPosition(block_Spr[i].getX() - speed, block_Spr[i].getY());
		block_GrassSpr[i].setPosition(block_GrassSpr[i].getX() - speed, block_GrassSpr[i].getY());
		if (pearl_Spr[i].isVisible())
		{
			pearl_Spr[i].setPosition(pearl_Spr[i].getX() - moveSpeed, pearl_Spr[i].getY());
			if (pearl_Spr[i].getX() < -pearl_Spr[i].getWidth())
			{
				pearl_Spr[i].setVisible(false);
			}
		}

		if (hurdels_Spr[i].isVisible())
		{
			hurdels_Spr[i].setPosition(hurdels_Spr[i].getX() - speed, hurdels_Spr[i].getY());
			if (hurdels_Spr[i].getX() <= -hurdels_Spr[i].getWidth())
			{
				hurdels_Spr[i].setVisible(false);
			}
		}

		if (water_Ani1[i].isVisible())
		{
			water_Ani1[i].setPosition(water_Ani1[i].getX() - speed, water_Ani1[i].getY());
			if (water_Ani1[i].getX() <= -water_Ani1[i].getWidth())
			{
				water_Ani1[i].setVisible(false);
			}
		}

		if (water_Ani2[i].isVisible())
		{
			water_Ani2[i].setPosition(water_Ani2[i].getX() - speed, water_Ani2[i].getY());
			if (water_Ani2[i].getX() <= -water_Ani2[i].getWidth())
			{
				water_Ani2[i].setVisible(false);
			}
		}

		if (jump_Support[i].isVisible())
		{
			jump_Support[i].setPosition(jump_Support[i].getX() - speed, jump_Support[i].getY());
			if (jump_Support[i].getX() <= -jump_Support[i].getWidth())
			{
				jump_Support[i].setVisible(false);
			}
		}

		// Drop enemies and their life rects exist only from level 3 on.
		if (levelNo >= 3)
		{
			if (drop_Enemies[i].isVisible())
			{
				drop_Enemies[i].setPosition(drop_Enemies[i].getX() - speed, drop_Enemies[i].getY());
			}
			if (d_lifeRect[i].isVisible())
			{
				d_lifeRect[i].setPosition(d_lifeRect[i].getX() - speed, d_lifeRect[i].getY());
				if (d_lifeRect[i].getX() <= -d_lifeRect[i].getWidth())
				{
					d_lifeRect[i].setVisible(false);
				}
			}
		}

		if (hurdels_Static[i].isVisible())
		{
			hurdels_Static[i].setPosition(hurdels_Static[i].getX() - speed, hurdels_Static[i].getY());
			if (hurdels_Static[i].getX() <= -hurdels_Static[i].getWidth())
			{
				if (hurdels_Static[i].isAnimationRunning())
				{
					hurdels_Static[i].stopAnimation();
				}
				hurdels_Static[i].setVisible(false);
			}

		}

		// Items not tied to a block slot, such as supports 3 to 5, move only on i == 0. That way
		// they shift once per frame, not once per block.
		if (i == 0)
		{
			int esV = 3;
			if (jump_Support[esV].isVisible())
			{
				jump_Support[esV].setPosition(jump_Support[esV].getX() - speed,
						jump_Support[esV].getY());
				if (jump_Support[esV].getX() <= -jump_Support[esV].getWidth())
				{
					jump_Support[esV].setVisible(false);
				}
			}
			if (jump_Support[3 + 1].isVisible())
			{
				jump_Support[3 + 1].setPosition(jump_Support[3 + 1].getX() - speed,
						jump_Support[3 + 1].getY());
				if (jump_Support[3 + 1].getX() <= -jump_Support[3 + 1].getWidth())
				{
					jump_Support[3 + 1].setVisible(false);
				}
			}
			if (jump_Support[3 + 2].isVisible())
			{
				jump_Support[3 + 2].setPosition(jump_Support[3 + 2].getX() - speed,
						jump_Support[3 + 2].getY());
				if (jump_Support[3 + 2].getX() <= -jump_Support[3 + 2].getWidth())
				{
					jump_Support[3 + 2].setVisible(false);
				}
			}
		}

		if (i == 0)
		{
			waterBg.setPosition(waterBg.getX() - speed / 2, waterBg.getY());
			block_Blast.setPosition(block_Blast.getX() - speed, block_Blast.getY());

			if (heart_Spr.isVisible())
			{
				heart_Spr.setPosition(heart_Spr.getX() - moveSpeed, heart_Spr.getY());
				if (heart_Spr.getX() < -heart_Spr.getWidth())
				{
					heart_Spr.setVisible(false);
				}
			}

			movefireBg(speed / 2);
			moveEnemiesWithBlock(speed);

			if (Block_Switch != null)
			{
				if (Block_Switch.isVisible())
				{
					Block_Switch.setPosition(Block_Switch.getX() - speed, Block_Switch.getY());
					if (Block_Switch.getX() <= -Block_Switch.getWidth())
					{
						Block_Switch.setVisible(false);
					}
				}
			}
			if (Block_Hurd != null)
			{
				if (Block_Hurd.isVisible())
				{
					Block_Hurd.setPosition(Block_Hurd.getX() - speed, Block_Hurd.getY());
					if (Block_Hurd.getX() <= -Block_Hurd.getWidth())
					{
						Block_Hurd.setVisible(false);
					}
				}
			}

		}

		if (waterBg.getX() <= -waterBg.getTextureRegion().getWidth())
		{
			// The water respawns off-screen right, at x between 800 and 1599.
			waterBg.setPosition(800 + Math.abs(random.nextInt(800)), waterBg.getY());
		}

		// A block is recycled only after it is fully off-screen and more blocks remain. Pearls
		// appear when Num_Blck is a multiple of 3, hearts when it is a multiple of 5 and life is
		// below the maximum.
		if (block_Spr[i].getX() <= -block_Spr[i].getTextureRegion().getWidth() && Num_Blck < max_Block - 1)
		{
			// floor resetting
			resetBlock(i);
			Num_BlckCross = Num_BlckCross + 1;
			if (Num_Blck % 3 == 0)
			{
				pearlVis();
			}
			if (Num_Blck % 5 == 0)
			{
				if (playerLife < Constant.player_Life)
				{
					heartVis();
				}
			}

		}
	}

}
