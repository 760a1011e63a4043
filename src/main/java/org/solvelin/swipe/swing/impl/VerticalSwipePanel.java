/*
 * Lays out the two swipe maps one above the other, with an upper and a lower pane in a vertical
 * split, on top of the behaviour shared in AbstractSwipePanel. The constructor builds everything
 * through initComponents: it fills the combos, creates the split pane (which lazily creates both
 * map controls), wraps each map in a scroll pane without scrollbars, wires the zoom-all buttons,
 * and then attaches the combo handlers. adjustJViewPortWindows keeps the lower map aligned with
 * the upper one by scrolling its viewport down by the divider offset.
 */
package org.solvelin.swipe.swing.impl;

import java.awt.BorderLayout;
import java.awt.Point;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.ScrollPaneConstants;

import org.solvelin.fmap.mapcontrol.MapControl;
import org.solvelin.tools.swing.api.ToolsSwingLocator;
import org.solvelin.tools.swing.api.ToolsSwingManager;
import org.solvelin.tools.swing.api.ToolsSwingUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VerticalSwipePanel extends AbstractSwipePanel {

    /**
     * Logger for this class.
     */
    protected static final Logger LOGGER = LoggerFactory.getLogger(VerticalSwipePanel.class);

    /**
     * Scroll panes without scrollbars; their viewports are only moved in code by
     * adjustJViewPortWindows.
     */
    private JScrollPane spUp;
    private JScrollPane spDown;
    /**
     * Created on first use by getMapControl1 and getMapControl2, not in the constructor.
     */
    private MapControl mapControlUp;
    private MapControl mapControlDown;

    protected VerticalSwipeView view = new VerticalSwipeView();
    
    public VerticalSwipePanel() {
        this.initComponents();
    }

    /**
     * Configures the controls.
     */
    protected void initComponents() {
        // Order matters: configureSplitPanel calls the map-control getters, so mapControlUp and
        // mapControlDown are non-null by the time they are set as viewport views below.
        try {
            this.configureCombos();
            this.configureSplitPanel();
            this.getView().pnlUpPanel.setLayout(new BorderLayout());
            this.spUp = new JScrollPane(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            this.spUp.setViewportView(mapControlUp);
            this.getView().pnlUpPanel.add(this.spUp, BorderLayout.CENTER);
            this.getView().pnlDownPanel.setLayout(new BorderLayout());
            this.spDown = new JScrollPane(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            this.spDown.setViewportView(mapControlDown);
            this.getView().pnlDownPanel.add(this.spDown, BorderLayout.CENTER);
            ToolsSwingUtils.configurePickersButton(
                    this.getView().btnZoomUpView,
                    "_Zoom_to_all_up_view",
                    "view-navigation-zoom-all",
                    e -> this.doZoomAllView1(),
                    null
                );
            ToolsSwingUtils.configurePickersButton(
                    this.getView().btnZoomDownView,
                    "_Zoom_to_all_down_view",
                    "view-navigation-zoom-all",
                    e -> this.doZoomAllView2(),
                    null
                );
            // Combo handlers are attached last, after the models have been set, so setting those
            // models during setup does not run the handlers.
            this.configureCombosActions();
            translate();
        } catch (Exception ex) {
            LOGGER.warn("Can't initialize swipe panel", ex);
        }
    }

    protected void translate() {
        ToolsSwingManager manager = ToolsSwingLocator.getToolsSwingManager();
        manager.translate(this.getView().cboUpView);
        manager.translate(this.getView().cboDownView);
        manager.translate(this.getView().btnZoomUpView);
        manager.translate(this.getView().btnZoomDownView);
    }

    @Override
    protected MapControl getMapControl1() {
        // Lazy creation lets the base class ask for the map control before this class has stored
        // it.
        if( this.mapControlUp==null ) {
            this.mapControlUp = createMapControl();
        }
        return this.mapControlUp;
    }

    @Override
    protected MapControl getMapControl2() {
        if( this.mapControlDown==null ) {
            this.mapControlDown = createMapControl();
        }
        return this.mapControlDown;
    }

    @Override
    protected JComboBox getComboDocuments1() {
        return this.getView().cboUpView;
    }

    @Override
    protected JComboBox getComboDocuments2() {
        return this.getView().cboDownView;
    }

    @Override
    protected void adjustJViewPortWindows() {
        // The upper map always shows from its origin. For example, with the divider at 200, a
        // divider size of 5 and a top inset of 2, the lower viewport starts at y = 203, so the
        // lower map shows the part that lies just below the divider.
        this.spUp.getViewport().setViewPosition(new Point(0, 0));
        // The bottom viewport is shifted up by the top pane's height and the divider, the bottom
        // pane's offset from the top one, to keep its content aligned with the top map.
        this.spDown.getViewport().setViewPosition(new Point(0, this.splitPanel.getDividerLocation()
                + this.splitPanel.getDividerSize() - this.splitPanel.getInsets().top));
    }

    @Override
    protected JSplitPane createSplitPanel() {
        JSplitPane splitPane = ToolsSwingUtils.createVerticalSplit(
                this.getView().pnlSplitPanel,
                this.getView().pnlUpPanel,
                false, this.getView().pnlDownPanel, false
        );
        // Continuous layout makes the divider location property change during dragging, so the
        // maps realign as the divider moves and not only when it is dropped.
        splitPane.setContinuousLayout(true);
        return splitPane;
    }

    @Override
    protected VerticalSwipeView getView() {
        return this.view;
    }

    @Override
    protected JPanel getViewSplitPanel() {
        return this.getView().pnlSplitPanel;
    }

}
