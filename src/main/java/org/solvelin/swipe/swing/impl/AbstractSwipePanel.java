/*
 * Provides the shared behaviour of a two-map swipe panel, where two map views are stacked in a
 * split pane and each shows the same screen-sized map, so dragging the divider reveals more of one
 * map and less of the other. Subclasses supply the combos, map controls, split pane and scroll
 * panes, and must call configureCombos, configureSplitPanel and configureCombosActions, in that
 * order, while building their view. The first combo drives the second: picking a document clones
 * it into the first map and refills the second combo with documents of the same projection. Each
 * map's viewport listener copies its envelope to the other map, so pans and zooms stay in step.
 */
package org.solvelin.swipe.swing.impl;

import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.SwingUtilities;

import org.cresques.cts.IProjection;
import org.solvelin.fmap.mapcontext.MapContext;
import org.solvelin.fmap.mapcontext.MapContextLocator;
import org.solvelin.fmap.mapcontext.MapContextManager;
import org.solvelin.fmap.mapcontext.events.ColorEvent;
import org.solvelin.fmap.mapcontext.events.ExtentEvent;
import org.solvelin.fmap.mapcontext.events.ProjectionEvent;
import org.solvelin.fmap.mapcontext.events.listeners.ViewPortListener;
import org.solvelin.fmap.mapcontrol.MapControl;
import org.solvelin.fmap.mapcontrol.MapControlCreationException;
import org.solvelin.fmap.mapcontrol.MapControlLocator;
import org.solvelin.fmap.mapcontrol.MapControlManager;
import org.solvelin.fmap.mapcontrol.tools.Behavior.Behavior;
import org.solvelin.fmap.mapcontrol.tools.Behavior.MouseWheelBehavior;
import org.solvelin.fmap.mapcontrol.tools.Behavior.MoveBehavior;
import org.solvelin.fmap.mapcontrol.tools.Behavior.PointBehavior;
import org.solvelin.fmap.mapcontrol.tools.Behavior.RectangleBehavior;
import org.solvelin.fmap.mapcontrol.tools.Listeners.PanListener;
import org.solvelin.fmap.mapcontrol.tools.PanListenerImpl;
import org.solvelin.fmap.mapcontrol.tools.ZoomInListenerImpl;
import org.solvelin.fmap.mapcontrol.tools.ZoomOutListenerImpl;
import org.solvelin.swipe.swing.SwipePanel;
import org.solvelin.swipe.swing.SwipeSwingLocator;
import org.solvelin.swipe.swing.SwipeSwingManager;
import org.solvelin.swipe.swing.SwipeSwingServices;
import org.solvelin.tools.locator.LocatorException;
import org.solvelin.tools.util.LabeledValue;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractSwipePanel implements SwipePanel {

    protected static final Logger LOGGER = LoggerFactory.getLogger(AbstractSwipePanel.class);

    /**
     * Created by configureSplitPanel through createSplitPanel; subclasses read its divider
     * location, size and insets when placing the second scroll viewport, so it must be set before
     * adjustJViewPortWindows runs.
     */
    protected JSplitPane splitPanel;

    protected AbstractSwipePanel() {
        super();
    }

    @Override
    public JComponent asJComponent() {
        return this.getView();
    }

    /**
     * Wires the action listeners for both document combo boxes.
     *
     * <p>
     * Selecting a document in the first combo loads a clone of it in
     * MapControl1 and, unless the second combo already holds a document of
     * the same projection, repopulates the second combo with documents of
     * that projection. Selecting in the second combo clones the document
     * into MapControl2. Both views are kept synced through viewport listeners.
     * </p>
     *
     * @throws LocatorException if the SwipeSwing manager cannot be located
     */
    protected void configureCombosActions() throws LocatorException {
        // The services are looked up once here and captured by both listeners below, so a later
        // change to the manager's default services does not reach these listeners.
        SwipeSwingManager manager = SwipeSwingLocator.getSwipeSwingManager();
        SwipeSwingServices services = manager.getDefaultServices();
        MapContextManager mapContextManager = MapContextLocator.getMapContextManager();

        // Handles a choice in the first combo. It loads a clone of the document into the first map
        // and then decides whether the second combo's contents still fit that document's
        // projection.
        this.getComboDocuments1().addActionListener(e -> {
            // The cast relies on the combo's model holding LabeledValue items; the value inside
            // may be null, which marks an entry with no document.
            LabeledValue<MapContext> currentSelection =
                    (LabeledValue<MapContext>) AbstractSwipePanel.this.getComboDocuments1().getSelectedItem();
            MapContext mapContext = currentSelection.getValue();
            IProjection proj = null;
            if (mapContext != null) {
                proj = mapContext.getProjection();
                // A clone is shown rather than the selected document itself, so panning or zooming
                // here changes only the clone's viewport and not the document's own.
                final MapContext mCtx = mapContext.cloneFMap();
                LOGGER.info("SetMapContext " + mCtx.toString());
                getMapControl1().setMapContext(mCtx);
                // Mirrors every extent change of the first map onto the second map's viewport; the
                // second map's own listener, added in the other handler, mirrors back the other
                // way.
                mCtx.getViewPort().addViewPortListener(new ViewPortListener() {
                    // Guards against re-entry: when setting the other map's envelope leads back
                    // into this listener, the flag is still true and the call returns at once
                    // instead of looping between the two maps.
                    private boolean changing;
                    @Override
                    public void extentChanged(ExtentEvent e) {
                        try {
                            if (changing) {
                                return;
                            }
                            changing = true;
                            AbstractSwipePanel.this.getMapControl2().getViewPort().setEnvelope( mCtx.getViewPort().getEnvelope());
                        } catch (Exception ex) {
                            LOGGER.warn("Can't synchronize right view port.", ex);
                        }finally {
                            // Cleared in finally so that a failed sync, which is only logged, does
                            // not leave the listener muted for all later extent changes.
                            changing = false;
                        }
                    }

                    @Override
                    public void backColorChanged(ColorEvent e) {
                        // Nothing to do
                    }

                    @Override
                    public void projectionChanged(ProjectionEvent e) {
                        // Nothing to do
                    }
                });
            }
            // Covers an entry with no document, and also a document whose projection is null. In
            // that case the second combo gets the unfiltered model and is disabled, and the first
            // map is reset to a new empty context, replacing any clone set above.
            if (proj == null) {
                ComboBoxModel model = services.getDocumentsComboBoxModel();
                AbstractSwipePanel.this.getComboDocuments2().setModel(model);
                // Selecting index 0 fires the second combo's action listener, which then loads
                // that entry into the second map. This assumes the model is not empty, since index
                // 0 must exist.
                AbstractSwipePanel.this.getComboDocuments2().setSelectedIndex(0);
                AbstractSwipePanel.this.getComboDocuments2().setEnabled(false);
                AbstractSwipePanel.this.getMapControl1().setMapContext(mapContextManager.createMapContext());
            } else {
                MapContext rightSelected = null;
                LabeledValue<MapContext> rightSelectedItem =
                        (LabeledValue<MapContext>) AbstractSwipePanel.this.getComboDocuments2().getSelectedItem();
                if( rightSelectedItem!=null ) {
                    rightSelected =  rightSelectedItem.getValue();
                }
                // Projections are compared by reference with ==, so the second combo is kept as it
                // is only when its document holds the very same projection object; an equal but
                // separate projection object still causes the refill below.
                if (rightSelected != null && rightSelected.getProjection() == proj) {
                    AbstractSwipePanel.this.getComboDocuments2().setEnabled(true);
                } else {
                    // Refills the second combo with documents of the first document's projection,
                    // then selects the first entry so the second map is loaded at once through its
                    // own action listener.
                    ComboBoxModel model = services.getDocumentsComboBoxModel(proj);
                    AbstractSwipePanel.this.getComboDocuments2().setModel(model);
                    AbstractSwipePanel.this.getComboDocuments2().setSelectedIndex(0);
                    AbstractSwipePanel.this.getComboDocuments2().setEnabled(true);
                }
            }
        });

        // Handles a choice in the second combo. It loads a clone into the second map and starts it
        // at the first map's current envelope, so both views line up before any sync happens.
        this.getComboDocuments2().addActionListener(e -> {
            LabeledValue<MapContext> currentSelection =
                    (LabeledValue<MapContext>) AbstractSwipePanel.this.getComboDocuments2().getSelectedItem();
            // A null selection can occur while the model is being swapped; in that case nothing is
            // done and the second map keeps its current context.
            if( currentSelection!=null ) {
                MapContext mapContext = currentSelection.getValue();
                if( mapContext!=null ) {
                    final MapContext mCtx = mapContext.cloneFMap();
                    AbstractSwipePanel.this.getMapControl2().setMapContext(mCtx);
                    // Copies the first map's envelope once at load time. Later changes flow
                    // through the two viewport listeners.
                    AbstractSwipePanel.this.getMapControl2().getViewPort().setEnvelope(AbstractSwipePanel.this.getMapControl1().getViewPort().getEnvelope());
                    mCtx.getViewPort().addViewPortListener(new ViewPortListener() {
                        private boolean changing;

                        @Override
                        public void extentChanged (ExtentEvent e){
                            try {
                                if(changing) {
                                    return;
                                }
                                changing = true;
                                // Mirror of the first handler's sync: pushes the second map's
                                // envelope to the first map, and uses its own changing flag to
                                // stop the echo coming back.
                                AbstractSwipePanel.this.getMapControl1().getViewPort().setEnvelope(mCtx.getViewPort().getEnvelope());
                            } catch (Exception ex) {
                                LOGGER.warn("Can't synchronize left view port.",ex);
                            } finally{
                                changing = false;
                            }
                        }

                        @Override
                        public void backColorChanged (ColorEvent e){
                            // Nothing to do
                        }

                        @Override
                        public void projectionChanged (ProjectionEvent e){
                            // Nothing to do
                        }
                    });
                } else {
                    // An entry with no document clears the second map by giving it a new empty
                    // context instead of leaving the previous clone on screen.
                    MapContext mCtx =  mapContextManager.createMapContext();
                    AbstractSwipePanel.this.getMapControl2().setMapContext(mCtx);
                }
            }
        });
    }

    /**
     * Creates the split pane, attaches listeners, and schedules an
     * initial divider position of 0.5.
     */
    protected void configureSplitPanel() {
        // Calling getMapControl1 and getMapControl2 below makes the subclass create both map
        // controls lazily. That is why subclasses call this method before placing the map controls
        // in their scroll panes.
        this.splitPanel = this.createSplitPanel();
        // Each map control is sized to the whole split area rather than to its half. Each scroll
        // pane then shows just a window onto a full-size map, which is what makes the two maps
        // appear to meet at the divider.
        this.getMapControl1().setPreferredSize(getViewSplitPanel().getSize());
        this.getMapControl2().setPreferredSize(getViewSplitPanel().getSize());
        // Continuous layout in the subclasses makes the divider property change while the divider
        // is dragged. The viewport shift is deferred so it runs after the panes have taken their
        // new sizes.
        this.splitPanel.addPropertyChangeListener(evt -> {
            if (evt.getPropertyName().equals(JSplitPane.DIVIDER_LOCATION_PROPERTY)) {
                // Each divider move shifts the scroll viewports so both maps stay anchored to the
                // same screen position, once the panes have been laid out at their new sizes.
                SwingUtilities.invokeLater(AbstractSwipePanel.this::adjustJViewPortWindows);
            }
        });
        this.getViewSplitPanel().addComponentListener(new ComponentAdapter() {
            @Override
            public void componentResized(ComponentEvent e) {
                // On every resize both maps are given the new full size, revalidated, and their
                // map contexts invalidated so they redraw at that size. Then the viewports are
                // realigned for the current divider position.
                Dimension panelSize = AbstractSwipePanel.this.getViewSplitPanel().getSize();
                AbstractSwipePanel.this.getMapControl2().setPreferredSize(panelSize);
                AbstractSwipePanel.this.getMapControl1().setPreferredSize(panelSize);
                AbstractSwipePanel.this.getMapControl2().revalidate();
                AbstractSwipePanel.this.getMapControl1().revalidate();

                AbstractSwipePanel.this.getMapControl2().getMapContext().invalidate();
                AbstractSwipePanel.this.getMapControl1().getMapContext().invalidate();

                AbstractSwipePanel.this.adjustJViewPortWindows();
            }
        });
        // Deferred because a proportional divider location only takes effect once the split pane
        // has been laid out and has a size; 0.5 then puts the divider in the middle.
        SwingUtilities.invokeLater(()-> {
            AbstractSwipePanel.this.splitPanel.setDividerLocation(0.5);
        });
    }

    /**
     * Populates both document combo boxes from the default services, enabling
     * the first one and disabling the second one.
     */
    protected void configureCombos() throws LocatorException {
        SwipeSwingManager manager = SwipeSwingLocator.getSwipeSwingManager();
        SwipeSwingServices services = manager.getDefaultServices();
        // The two combos get models from two separate calls, so picking in one does not move the
        // selection of the other. The second combo stays disabled until the first combo's handler
        // enables it.
        ComboBoxModel model = services.getDocumentsComboBoxModel();
        this.getComboDocuments1().setModel(model);
        ComboBoxModel model2 = services.getDocumentsComboBoxModel();
        this.getComboDocuments2().setModel(model2);
        this.getComboDocuments1().setEnabled(true);
        this.getComboDocuments2().setEnabled(false);
    }

    /**
     * Creates a fresh, independently-configured {@link MapControl} with pan,
     * zoom and mouse-wheel behaviors. The active tool is "zoomIn".
     */
    protected MapControl createMapControl() {
        // Each panel creates its own map control here, with its own tools, so the two views can be
        // zoomed and panned one at a time. The viewport listeners then keep them in step.
        try {
            MapContextManager mapContextManager = MapContextLocator.getMapContextManager();
            MapContext mapCtx = mapContextManager.createMapContext();
            MapControlManager mapControlManager = MapControlLocator.getMapControlManager();
            MapControl mapControl = mapControlManager.createJMapControlPanel(mapCtx);
            mapControl.setMapControlDrawer(mapControlManager.createDefaultMapControlDrawer());
            ZoomOutListenerImpl zoomOutListener = new ZoomOutListenerImpl(mapControl);
            mapControl.addBehavior("zoomOut", new PointBehavior(zoomOutListener));
            ZoomInListenerImpl zoomInListener = new ZoomInListenerImpl(mapControl);
            // The zoomIn tool combines a rectangle zoom-in with a point behaviour that uses the
            // zoom-out listener. It is made the active tool at the end.
            mapControl.addBehavior("zoomIn",
                    new Behavior[]{new RectangleBehavior(zoomInListener), new PointBehavior(zoomOutListener, 4)});
            PanListener panListener = new PanListenerImpl(mapControl);
            mapControl.addBehavior("pan", new MoveBehavior(panListener, 1));
            // Combined behaviours are added next to whichever tool is active, so wheel zoom and
            // the second MoveBehavior stay available whatever tool is selected.
            mapControl.addCombinedBehavior(new MouseWheelBehavior());
            mapControl.addCombinedBehavior(new MoveBehavior(panListener, 2));
            mapControl.setTool("zoomIn");
            return mapControl;
        } catch (MapControlCreationException ex) {
            // The checked creation failure is wrapped in an unchecked exception so that the lazy
            // getters in subclasses can call this method without declaring it.
            throw new RuntimeException("Can't create map control", ex);
        }
    }

    /**
     * Zooms the left view to the full extent of its map context.
     */
    protected void doZoomAllView1() {
        try {
            // Any failure, such as a context with no layers to give a full envelope, is logged
            // only at trace level, and the view is left as it is.
            getMapControl1().getViewPort().setEnvelope( getMapControl1().getMapContext().getFullEnvelope());
        } catch (Exception ex) {
            LOGGER.trace("Can't zoom to all left view.", ex);
        }
    }

    /**
     * Zooms the right view to the full extent of its map context.
     */
    protected void doZoomAllView2() {
        try {
            // Same as doZoomAllView1, applied to the second map control.
            getMapControl2().getViewPort().setEnvelope( getMapControl2().getMapContext().getFullEnvelope());
        } catch (Exception ex) {
            LOGGER.trace("Can't zoom to all right view.", ex);
        }
    }

    /**
     * Returns the left-hand {@link MapControl}.
     *
     * @return the left {@link MapControl}
     */
    protected abstract MapControl getMapControl1();

    /**
     * Returns the right-hand {@link MapControl}.
     *
     * @return the right {@link MapControl}
     */
    protected abstract MapControl getMapControl2();

    /**
     * Returns the combo of the left-hand view.
     *
     * @return combo
     */
    protected abstract JComboBox<LabeledValue<MapContext>> getComboDocuments1();

    /**
     * Returns the combo of the right-hand view.
     *
     * @return combo
     */
    protected abstract JComboBox<LabeledValue<MapContext>> getComboDocuments2();

    /**
     * Adjust the scroll panes showing the left and right views.
     */
    protected abstract void adjustJViewPortWindows();

    /**
     * Creates the split panel.
     */
    protected abstract JSplitPane createSplitPanel();

    /**
     * Returns the view associated to this panel.
     *
     * @return view
     */
    protected abstract JComponent getView();

    /**
     * Returns the JPanel where view is located.
     *
     * @return JPanel
     */
    protected abstract JPanel getViewSplitPanel();

}
