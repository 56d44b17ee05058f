package org.anddev.andengine.entity.scene;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.shape.Shape;
import org.anddev.andengine.input.touch.TouchEvent;

/**
 * Stand-in for the 2D engine's Scene: layers of entities in add order, update handlers, touch
 * areas, a scene touch listener and a child scene; draws nothing, and visibility is kept as state
 * only. A tick runs the update handlers, then every entity of every layer (hidden ones too, so
 * their animations go on), then the child scene. A touch goes to the child scene first; then, if
 * touch-area binding is on and an area took this pointer's ACTION_DOWN, to that area; then to the
 * registered areas whose bounds hold it, top-most first (the later entity in the layers; areas
 * that are not entities come last, later registered first), hidden areas included, with local
 * coordinates, until one returns true; then to the scene touch listener. Registering an area
 * twice keeps one entry. Left out: the engine's other entity tree features and area listeners.
 */
public class Scene {
	public interface ITouchArea {
		boolean contains(float pX, float pY);

		float[] convertSceneToLocalCoordinates(float pX, float pY);

		boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY);
	}

	public interface IOnSceneTouchListener {
		boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent);
	}

	public interface IOnAreaTouchListener {
		boolean onAreaTouched(TouchEvent pSceneTouchEvent, ITouchArea pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY);
	}

	/** An ordered entity list; later entities are drawn over (and touched before) earlier ones. */
	public static class Layer {
		private final List<Shape> mEntities = new ArrayList<Shape>();

		public void addEntity(final Shape pEntity) {
			this.mEntities.add(pEntity);
		}

		/** Puts pEntity at pIndex in place of the entity there; an index out of range throws. */
		public void replaceEntity(final int pIndex, final Shape pEntity) {
			this.mEntities.set(pIndex, pEntity);
		}

		public int getEntityCount() {
			return this.mEntities.size();
		}

		/** The entity at pIndex (what is shown there; the game itself never asks). */
		public Shape getEntity(final int pIndex) {
			return this.mEntities.get(pIndex);
		}
	}

	private final Layer[] mLayers;
	private final List<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private final List<ITouchArea> mTouchAreas = new ArrayList<ITouchArea>();
	private final Map<Integer, ITouchArea> mBoundTouchAreas = new HashMap<Integer, ITouchArea>();
	private IOnSceneTouchListener mOnSceneTouchListener;
	private boolean mTouchAreaBindingEnabled;
	private Scene mChildScene;
	private boolean mVisible = true;

	public Scene(final int pLayerCount) {
		this.mLayers = new Layer[pLayerCount];
		for(int i = 0; i < pLayerCount; i++) {
			this.mLayers[i] = new Layer();
		}
	}

	public Layer getTopLayer() {
		return this.mLayers[this.mLayers.length - 1];
	}

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
		this.mUpdateHandlers.add(pUpdateHandler);
	}

	public void registerTouchArea(final ITouchArea pTouchArea) {
		if(!this.mTouchAreas.contains(pTouchArea)) {
			this.mTouchAreas.add(pTouchArea);
		}
	}

	public void unregisterTouchArea(final ITouchArea pTouchArea) {
		this.mTouchAreas.remove(pTouchArea);
		this.mBoundTouchAreas.values().removeIf(area -> area == pTouchArea);
	}

	public void setOnSceneTouchListener(final IOnSceneTouchListener pOnSceneTouchListener) {
		this.mOnSceneTouchListener = pOnSceneTouchListener;
	}

	public void setTouchAreaBindingEnabled(final boolean pTouchAreaBindingEnabled) {
		this.mTouchAreaBindingEnabled = pTouchAreaBindingEnabled;
		if(!pTouchAreaBindingEnabled) {
			this.mBoundTouchAreas.clear();
		}
	}

	public void setChildScene(final Scene pChildScene) {
		this.mChildScene = pChildScene;
	}

	public void clearChildScene() {
		this.mChildScene = null;
	}

	public boolean isVisible() {
		return this.mVisible;
	}

	public void setVisible(final boolean pVisible) {
		this.mVisible = pVisible;
	}

	/** Resets the update handlers and drops touch-area bindings; entities keep their state. */
	public void reset() {
		for(int i = 0; i < this.mUpdateHandlers.size(); i++) {
			this.mUpdateHandlers.get(i).reset();
		}
		this.mBoundTouchAreas.clear();
	}

	/** One engine tick. */
	public void onUpdate(final float pSecondsElapsed) {
		for(int i = 0; i < this.mUpdateHandlers.size(); i++) {
			this.mUpdateHandlers.get(i).onUpdate(pSecondsElapsed);
		}
		for(final Layer layer : this.mLayers) {
			for(int i = 0; i < layer.mEntities.size(); i++) {
				layer.mEntities.get(i).onUpdate(pSecondsElapsed);
			}
		}
		final Scene childScene = this.mChildScene;
		if(childScene != null) {
			childScene.onUpdate(pSecondsElapsed);
		}
	}

	/** Dispatches a touch in scene coordinates; true when something consumed it. */
	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		final Scene childScene = this.mChildScene;
		if(childScene != null && childScene.onSceneTouchEvent(pSceneTouchEvent)) {
			return true;
		}
		final int action = pSceneTouchEvent.getAction();
		final Integer pointerID = pSceneTouchEvent.getPointerID();
		ITouchArea boundArea = null;
		if(this.mTouchAreaBindingEnabled && action != TouchEvent.ACTION_DOWN) {
			boundArea = (action == TouchEvent.ACTION_MOVE) ? this.mBoundTouchAreas.get(pointerID) : this.mBoundTouchAreas.remove(pointerID);
			if(boundArea != null && this.touchArea(boundArea, pSceneTouchEvent)) {
				return true;
			}
		}
		for(final ITouchArea area : this.getTouchAreasTopFirst()) {
			if(area != boundArea && area.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY()) && this.touchArea(area, pSceneTouchEvent)) {
				if(this.mTouchAreaBindingEnabled && action == TouchEvent.ACTION_DOWN) {
					this.mBoundTouchAreas.put(pointerID, area);
				}
				return true;
			}
		}
		final IOnSceneTouchListener listener = this.mOnSceneTouchListener;
		return listener != null && listener.onSceneTouchEvent(this, pSceneTouchEvent);
	}

	private boolean touchArea(final ITouchArea pArea, final TouchEvent pSceneTouchEvent) {
		final float[] local = pArea.convertSceneToLocalCoordinates(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
		return pArea.onAreaTouched(pSceneTouchEvent, local[0], local[1]);
	}

	private List<ITouchArea> getTouchAreasTopFirst() {
		final List<ITouchArea> areas = new ArrayList<ITouchArea>(this.mTouchAreas);
		Collections.reverse(areas);
		// A stable sort, so areas at the same depth stay later-registered first.
		areas.sort((a, b) -> Integer.compare(this.getDrawOrder(b), this.getDrawOrder(a)));
		return areas;
	}

	private int getDrawOrder(final ITouchArea pArea) {
		for(int layer = this.mLayers.length - 1; layer >= 0; layer--) {
			final int index = this.mLayers[layer].mEntities.lastIndexOf(pArea);
			if(index >= 0) {
				return layer * 1000000 + index;
			}
		}
		return -1;
	}
}
