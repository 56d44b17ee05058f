package com.elbetia.littleavatar;

import com.qwerjk.andengine.entity.sprite.PixelPerfectAnimatedSprite;
import com.qwerjk.andengine.opengl.texture.region.PixelPerfectTiledTextureRegion;
import java.util.List;
import java.util.Random;
import javax.microedition.khronos.opengles.GL10;
import org.anddev.andengine.engine.camera.SmoothCamera;
import org.anddev.andengine.engine.camera.hud.controls.BaseOnScreenControl;
import org.anddev.andengine.engine.camera.hud.controls.DigitalOnScreenControl;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class littleAvatarActivity extends BaseGameActivity implements Scene.IOnSceneTouchListener,
        Scene.IOnAreaTouchListener {

    private enum PlayerDirection {
        NONE, UP, DOWN, RIGHT, UP_Fall
    }

    private Scene gameScene;

    public List<TiledTextureRegion> listTR;
    public List<PixelPerfectTiledTextureRegion> listLevels;
    private Font mFont;
    private SmoothCamera mCamera;
    private TextureRegion mOnScreenControlBaseTextureRegion;
    private TextureRegion mOnScreenControlKnobTextureRegion;
    private DigitalOnScreenControl mDigitalOnScreenControl;
    /**
     * Starting at DOWN rather than NONE means neither a jump nor a run can begin until something
     * sets NONE.
     */
    private PlayerDirection playerDirection = PlayerDirection.DOWN;
    boolean upPressed = false;

    int levelNo;
    int[] enemRegValue;

    AnimatedSprite introBg = null;
    PixelPerfectAnimatedSprite player_Spr;
    PixelPerfectAnimatedSprite player_JumpSpr;
    PixelPerfectAnimatedSprite base_Rect;
    PixelPerfectAnimatedSprite baseB_Rect;
    PixelPerfectAnimatedSprite base_Center;
    PixelPerfectAnimatedSprite base_Top;
    AnimatedSprite[] normal_Enemies;
    PixelPerfectAnimatedSprite[] normal_Base;
    PixelPerfectAnimatedSprite[] normal_BaseBack;
    PixelPerfectAnimatedSprite[] normal_Center;
    PixelPerfectAnimatedSprite[] normal_Top;
    PixelPerfectAnimatedSprite[] normal_Blast;
    PixelPerfectAnimatedSprite[] bird_Enemies;
    PixelPerfectAnimatedSprite[] drop_Enemies;
    AnimatedSprite[] jump_Support;
    AnimatedSprite[] water_Ani1;
    AnimatedSprite[] water_Ani2;

    PixelPerfectAnimatedSprite block_Blast;
    AnimatedSprite Block_Hurd;
    AnimatedSprite Dust_Ani;
    AnimatedSprite Block_Switch;
    AnimatedSprite update_ArrowSpr;
    PixelPerfectAnimatedSprite bigFinal_enemy;
    AnimatedSprite[] pearl_Spr = new AnimatedSprite[3];
    AnimatedSprite heart_Spr = null;
    PixelPerfectAnimatedSprite level4Attack;
    PixelPerfectAnimatedSprite level4Enemy;
    PixelPerfectAnimatedSprite finalBg_enemy;
    AnimatedSprite[] d_lifeRect;
    AnimatedSprite escBox = null;
    AnimatedSprite shield_Button = null;
    AnimatedSprite shield_rect = null;
    AnimatedSprite shield_Spr;
    AnimatedSprite shield_Fill = null;
    AnimatedSprite pLife_box;
    AnimatedSprite pBlocks_Num;
    AnimatedSprite pBlocks_NumDot;
    AnimatedSprite layoutBar;

    ChangeableText LevelText, LevelNumText;

    Random random;
    boolean stop_Move;
    float Num_BlckCross;
    float shield_Count;
    float genTime;

    AnimatedSprite popupArrow;

    /**
     * Builds every sprite for the current level. levelNo, listTR, listLevels, mFont, mCamera, both
     * control regions, random, enemRegValue and all the sprite arrays except pearl_Spr must be set
     * before this runs, since they are read or filled here.
     */
    public void loadImages() {
        int textLength = 100;
        LevelText = new ChangeableText(742, 18, mFont, Constant.stage + ":",
                textLength);
        // 842 - 78 = 764, which places the level number just after the stage label that starts at
        // 742.
        LevelNumText = new ChangeableText(842 - 78, 18, mFont, "" + levelNo,
                textLength);
        popupArrow = new AnimatedSprite(0, 0, listTR.get(51));
        popupArrow.setVisible(false);
        loadPauseImages();
        TiledTextureRegion shieldSprreg = listTR.get(20);
        // Sits one region width in from the left, with its bottom edge at the vertical middle
        // (240) of a 480-high screen.
        shield_Spr = new AnimatedSprite(shieldSprreg.getWidth(),
                240 - shieldSprreg.getHeight(), shieldSprreg.clone());

        TiledTextureRegion shieldreg = listTR.get(19);
        // Anchors the button to the bottom-right corner of an 800x480 screen.
        shield_Button = new AnimatedSprite(800 - shieldreg.getWidth(), 480
                - shieldreg.getHeight(), shieldreg.clone()) {
            @Override
            public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                         float pTouchAreaLocalX, float pTouchAreaLocalY) {
                // Hidden sprites can still receive touches while registered, so presses are
                // ignored unless the button is visible.
                if (shield_Button.isVisible()) {
                    if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {

                        if (shield_Count > 0) {
                            // The first shield use also dismisses tutorial slot 0 and records it.
                            if (popupArrow.isVisible()) {
                                if (popupArrow.isAnimationRunning()) {
                                    popupArrow.stopAnimation();
                                }
                                popupArrow.setVisible(false);
                                Constant.popUpInt[0] = 1;
                                SaveTut(0);
                            }
                            shieldActive = true;
                            // Each tap spends one shield. At zero the button is hidden and
                            // unregistered so it cannot be used again.
                            shield_Count = shield_Count - 1.0f;
                            if (shield_Count <= 0.0f) {
                                shield_Button.setVisible(false);
                                gameScene.unregisterTouchArea(shield_Button);
                            }
                        }
                    } else if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {

                    }
                }
                // Returning true consumes every touch on the button, including ignored ones.
                return true;
            }
        };
        shield_Button.setVisible(false);
        shield_Spr.setVisible(false);

        final int x = -30;
        final int y = 480 - mOnScreenControlBaseTextureRegion.getHeight();
        // Placed so the base's bottom edge meets the bottom of the 480-high screen, shifted 30 px
        // past the left edge.
        mDigitalOnScreenControl = new DigitalOnScreenControl(x, 480
                - mOnScreenControlBaseTextureRegion.getHeight(), mCamera,
                mOnScreenControlBaseTextureRegion, mOnScreenControlKnobTextureRegion,
                0.1f, new BaseOnScreenControl.IOnScreenControlListener() {
            @Override
            public void onControlChange(
                    final BaseOnScreenControl pBaseOnScreenControl, final float pValueX,
                    final float pValueY) {
                // All stick input is ignored until introBg exists and is hidden, and while
                // suspended.
                if (introBg != null && introBg.isVisible() == false && bsuspend == false) {
                    // The digital control reports -1, 0 or 1 per axis. Screen y grows downward, so
                    // 1 here means down and -1 means up.
                    if (pValueY == 1) {

                        // While a popup is showing, down is blocked except on level 2 after ten or
                        // more blocks are crossed, which also dismisses slot 5.
                        if (popUpBool == false
                                || (levelNo == 2 && Num_BlckCross >= 10
                                && popUpBool == true)) {
                            if (levelNo == 2 && Num_BlckCross >= 10
                                    && popUpBool == true) {
                                popUpBool = false;
                                Constant.popUpInt[5] = 1;
                                if (popupArrow != null) {
                                    if (popupArrow.isAnimationRunning()) {
                                        popupArrow.stopAnimation();
                                    }
                                    popupArrow.setVisible(false);
                                }
                                SaveTut(5);
                                mDigitalOnScreenControl.getControlBase().setAlpha(1.0f);
                                mDigitalOnScreenControl.getControlKnob().setAlpha(1.0f);
                            }

                            uncheckKeyPressRight();

                            upPressed = false;
                            if (playerDirection != PlayerDirection.DOWN) {
                                jumpSoundPlay();
                                playerDirection = PlayerDirection.DOWN;
                                player_Spr.setCurrentTileIndex(0);
                                player_Spr.setVisible(false);
                                if (player_JumpSpr.isAnimationRunning()) {
                                    player_JumpSpr.stopAnimation();
                                }
                                player_JumpSpr
                                        .setCurrentTileIndex(Constant.player_down);
                                player_JumpSpr.setVisible(true);
                            }
                        }
                    } else if (pValueY == -1) {

                        // While a popup is showing, up is allowed only on level 1, or on level 2
                        // with at most one block crossed.
                        if (popUpBool == false
                                || (levelNo == 2 && Num_BlckCross <= 1
                                && popUpBool == true)
                                || (levelNo == 1 && popUpBool == true)) {

                            // Only exactly one crossed block dismisses tutorial slot 1. At zero
                            // the jump is still allowed but the popup stays up.
                            if (levelNo == 2 && Num_BlckCross == 1
                                    && popUpBool == true) {
                                popUpBool = false;
                                Constant.popUpInt[1] = 1;
                                if (popupArrow != null) {
                                    popupArrow.setVisible(false);
                                }
                                SaveTut(1);
                            }

                            // The first up press on level 1 dismisses slot 2, restores full
                            // control opacity, sets genTime to 250 and makes the birds visible.
                            if (levelNo == 1 && popUpBool == true) {
                                popUpBool = false;
                                if (popupArrow != null) {
                                    if (popupArrow.isAnimationRunning()) {
                                        popupArrow.stopAnimation();
                                    }
                                    popupArrow.setVisible(false);
                                }
                                mDigitalOnScreenControl.getControlBase().setAlpha(1.0f);
                                mDigitalOnScreenControl.getControlKnob().setAlpha(1.0f);
                                Constant.popUpInt[2] = 1;
                                genTime = 250;
                                makingBirdVisible();
                                SaveTut(2);
                            }
                            uncheckKeyPressRight();
                            uncheckPressDown();

                            // Only starts a jump from NONE and when upPressed is clear, so holding
                            // up does not retrigger it. upPressed stays set until release or
                            // another direction clears it.
                            if (upPressed == false
                                    && playerDirection == PlayerDirection.NONE) {
                                if (stop_Move == false) {

                                    jumpSoundPlay();

                                    player_Spr.setCurrentTileIndex(0);
                                    player_Spr.setVisible(false);
                                    player_JumpSpr.setCurrentTileIndex(0);
                                    player_JumpSpr.setVisible(true);
                                    player_JumpSpr.animate(new long[] { 50, 50,
                                            200, 200 }, 0, 3, 0);
                                    player_JumpSpr.animate(new long[] { 50, 50,
                                            50, 50, 50, 50, 50, 50, 50, 50, 50,
                                            50, 50, 50, 50, 50, 50 }, 0, 16, 0);

                                    playerDirection = PlayerDirection.UP;
                                    upPressed = true;
                                }
                            }
                        }
                    } else if (pValueX == -1) {

                        uncheckKeyPressRight();
                        uncheckPressDown();
                        upPressed = false;

                    } else if (pValueX == 1) {
                        // Right input is ignored entirely while a popup is showing.
                        if (popUpBool == false) {

                            uncheckPressDown();

                            // On level 1, running right at frame 8 with at most three blocks
                            // crossed dismisses tutorial slot 4.
                            if (playerDirection == PlayerDirection.RIGHT
                                    && player_Spr.getCurrentTileIndex() == 8
                                    && levelNo == 1 && popupArrow != null
                                    && popupArrow.isVisible()
                                    && Num_BlckCross <= 3
                                    && player_Spr.isAnimationRunning()
                                    && player_Spr.getCurrentTileIndex() >= 7) {
                                if (popupArrow != null) {
                                    if (popupArrow.isAnimationRunning()) {
                                        popupArrow.stopAnimation();
                                    }
                                    popupArrow.setVisible(false);
                                }
                                mDigitalOnScreenControl.getControlBase().setAlpha(1.0f);
                                mDigitalOnScreenControl.getControlKnob().setAlpha(1.0f);
                                Constant.popUpInt[4] = 1;
                                SaveTut(4);
                            }
                            // A run only starts from NONE. Tiles 0 to 8 loop at 100 ms each, so
                            // one cycle lasts 900 ms.
                            if (playerDirection == PlayerDirection.NONE) {
                                if (stop_Move == false) {
                                    player_JumpSpr.setVisible(false);
                                    player_Spr.setVisible(true);
                                    player_Spr.setCurrentTileIndex(6);
                                    player_Spr.animate(new long[] { 100, 100,
                                            100, 100, 100, 100, 100, 100, 100 },
                                            0, 8, true);
                                    playerDirection = PlayerDirection.RIGHT;
                                }
                            }
                            upPressed = false;
                        }
                    } else {
                        uncheckKeyPressRight();
                        uncheckPressDown();
                        upPressed = false;
                    }
                }
            }
        });
        mDigitalOnScreenControl.getControlBase().setBlendFunction(
                GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        // Scaling about (0, 128) keeps that point fixed, so a 128-high base grows up and right
        // from its bottom-left corner. 1.25 turns a 128 px base into 160 px.
        mDigitalOnScreenControl.getControlBase().setScaleCenter(0f, 128);
        mDigitalOnScreenControl.getControlBase().setScale(1.25f);
        mDigitalOnScreenControl.getControlKnob().setScale(1.25f);
        // Recomputes the knob position after the base and knob were rescaled.
        mDigitalOnScreenControl.refreshControlKnobPosition();

        TiledTextureRegion pearlReg = listTR.get(18);
        int i;
        for (i = 0; i < pearl_Spr.length; i++) {
            // Each pearl gets its own cloned region, so each keeps its own current tile rather
            // than sharing frames.
            pearl_Spr[i] = new AnimatedSprite(0, 0, pearlReg.clone());
            pearl_Spr[i].setVisible(false);
        }
        PixelPerfectTiledTextureRegion region = listLevels.get(75);
        TiledTextureRegion heartReg = listLevels.get(76);
        heart_Spr = new AnimatedSprite(0, 0, heartReg.clone());
        heart_Spr.setVisible(false);

        shield_rect = null;
        shield_rect = new AnimatedSprite(129, 56, listTR.get(22));

        shield_Fill = null;
        shield_Fill = new AnimatedSprite(83, 38, listTR.get(21));
        TiledTextureRegion lifebar = listTR.get(12);

        pLife_box = null;
        pLife_box = new AnimatedSprite(88, 8, lifebar);
        TiledTextureRegion blockbar = listTR.get(15);
        pBlocks_Num = null;
        pBlocks_Num = new AnimatedSprite(290, 8, blockbar);
        TiledTextureRegion blockbarDot = listTR.get(17);
        pBlocks_NumDot = null;
        // Centres the dot on the right edge of the blocks bar. With a 200-wide bar and a 20-wide
        // dot, x = 290 + 200 - 10 = 480.
        pBlocks_NumDot = new AnimatedSprite(pBlocks_Num.getX()
                + pBlocks_Num.getWidth() - blockbarDot.getWidth() / 2, 8,
                blockbarDot);
        TiledTextureRegion laybar = listTR.get(3);
        layoutBar = null;
        layoutBar = new AnimatedSprite(0, 0, laybar);
        for (i = 0; i < d_lifeRect.length; i++) {
            d_lifeRect[i] = null;
            d_lifeRect[i] = new PixelPerfectAnimatedSprite(0, 0,
                    listLevels.get(49));
            d_lifeRect[i].setColor(0f, 100f, 0f);
            d_lifeRect[i].setVisible(false);
        }
        PixelPerfectTiledTextureRegion bblastReg = listLevels.get(31);
        block_Blast = new PixelPerfectAnimatedSprite(0, 0, bblastReg);

        PixelPerfectTiledTextureRegion birdreg = listLevels.get(22);
        for (i = 0; i < bird_Enemies.length; i++) {
            // Staggers the birds right of and above an 800-wide screen; width and height are ints,
            // so this is integer math. With a 100x60 region, bird 2 starts at x = 800 + 10*2 = 820
            // and y = -(60*2)/2 = -60.
            bird_Enemies[i] = new PixelPerfectAnimatedSprite(800
                    + (birdreg.getWidth() / 10 * i), (0 - ((birdreg.getHeight() * i) / 2)),
                    birdreg);
            bird_Enemies[i].setVisible(false);
        }

        base_Rect = new PixelPerfectAnimatedSprite(50, 0, listLevels.get(8));
        baseB_Rect = new PixelPerfectAnimatedSprite(50, 0, listLevels.get(8));
        base_Center = new PixelPerfectAnimatedSprite(50, 0, listLevels.get(0));
        base_Top = new PixelPerfectAnimatedSprite(50, 0, listLevels.get(1));

        for (i = 0; i < drop_Enemies.length; i++) {
            PixelPerfectTiledTextureRegion enereg = listLevels.get(23);
            drop_Enemies[i] = new PixelPerfectAnimatedSprite(0, 0, enereg);
            drop_Enemies[i].setVisible(false);
            // Indexes d_lifeRect with the drop_Enemies counter, so d_lifeRect must be at least as
            // long as drop_Enemies or this throws ArrayIndexOutOfBoundsException.
            d_lifeRect[i].setVisible(false);
        }

        TiledTextureRegion escSReg = listLevels.get(27);
        for (i = 0; i < jump_Support.length; i++) {
            jump_Support[i] = null;
            jump_Support[i] = new AnimatedSprite(0, 0, escSReg.clone());
            jump_Support[i].setVisible(false);
        }
        int selVal;
        // normal_Base, normal_BaseBack, normal_Center, normal_Top and normal_Blast are filled with
        // the same index, so each must be at least as long as normal_Enemies.
        for (i = 0; i < normal_Enemies.length; i++) {
            // nextInt(2) yields only 0 or 1, so only the first two entries of enemRegValue are
            // ever used and it needs at least two.
            selVal = Math.abs(random.nextInt(2));
            PixelPerfectTiledTextureRegion enyReg = listLevels
                    .get(enemRegValue[selVal]);
            normal_Enemies[i] = new AnimatedSprite(0, 0, enyReg.clone());
            normal_Enemies[i].setVisible(false);
            PixelPerfectTiledTextureRegion baseReg = listLevels.get(26);
            normal_Base[i] = new PixelPerfectAnimatedSprite(0, 0, baseReg);
            PixelPerfectTiledTextureRegion baseBReg = listLevels.get(8);
            normal_BaseBack[i] = new PixelPerfectAnimatedSprite(0, 0, baseBReg);
            PixelPerfectTiledTextureRegion topC = listLevels.get(8);
            normal_Center[i] = new PixelPerfectAnimatedSprite(0, 0, topC);
            PixelPerfectTiledTextureRegion topReg = listLevels.get(26);
            normal_Top[i] = new PixelPerfectAnimatedSprite(0, 0, topReg);
            PixelPerfectTiledTextureRegion blastReg = listLevels.get(24);
            normal_Blast[i] = new PixelPerfectAnimatedSprite(0, 0, blastReg);
        }
        // Constant.lastenemy_reg and lastbgenemy_reg are indexed by levelNo, so each must have an
        // entry for every level number used.
        PixelPerfectTiledTextureRegion bigEnemyReg = listLevels.get(Constant.lastenemy_reg[levelNo]);
        bigFinal_enemy = new PixelPerfectAnimatedSprite(0, 0, bigEnemyReg);
        bigFinal_enemy.setVisible(false);
        PixelPerfectTiledTextureRegion bigEnemyReg1 = listLevels.get(57);
        level4Attack = new PixelPerfectAnimatedSprite(0, 0, bigEnemyReg1);
        level4Attack.setVisible(false);
        PixelPerfectTiledTextureRegion bigEnemyReg2 = listLevels.get(59);
        level4Enemy = new PixelPerfectAnimatedSprite(0, 0, bigEnemyReg2);
        level4Enemy.setVisible(false);

        PixelPerfectTiledTextureRegion bgEnemyReg = listLevels.get(Constant.lastbgenemy_reg[levelNo]);
        finalBg_enemy = new PixelPerfectAnimatedSprite(0, 0, bgEnemyReg);
        finalBg_enemy.setVisible(false);
        loadBgImages();
        loadblocks();

        TiledTextureRegion updateReg = listTR.get(23);
        update_ArrowSpr = new AnimatedSprite(0, 0, updateReg.clone());
        TiledTextureRegion dustReg = listTR.get(26);
        TiledTextureRegion bswitch = listTR.get(25);
        TiledTextureRegion bhurd = listTR.get(24);
        Block_Hurd = new AnimatedSprite(0, 0, bhurd.clone());
        Block_Switch = new AnimatedSprite(0, 0, bswitch.clone());
        Dust_Ani = new AnimatedSprite(0, 0, dustReg.clone());
        Block_Hurd.setVisible(false);
        Block_Switch.setVisible(false);
        Dust_Ani.setVisible(false);
        TiledTextureRegion water1Reg = listLevels.get(63);
        TiledTextureRegion water2Reg = listLevels.get(64);
        TiledTextureRegion region1 = listLevels.get(62);
        // water_Ani2 is filled with the same index, so it must be at least as long as water_Ani1.
        for (i = 0; i < water_Ani1.length; i++) {
            water_Ani1[i] = new AnimatedSprite(0, 0, water1Reg.clone());
            water_Ani2[i] = new AnimatedSprite(0, 0, water2Reg.clone());
            water_Ani1[i].setVisible(false);
            water_Ani2[i].setVisible(false);
        }
        escBox = new AnimatedSprite(0, 0, listLevels.get(34));
        escBox.setVisible(false);

    }

    /**
     * bsuspend gates all stick input. popUpBool marks a tutorial popup that blocks most movement
     * until the matching action dismisses it.
     */
    boolean bsuspend;
    boolean shieldActive;
    boolean popUpBool;

}
