/*
 * Lays out the two swipe maps side by side, with a left and a right pane in a horizontal split, on
 * top of the behaviour shared in AbstractSwipePanel. The constructor builds everything through
 * initComponents: it fills the combos, creates the split pane (which lazily creates both map
 * controls), wraps each map in a scroll pane without scrollbars, wires the zoom-all buttons, and
 * then attaches the combo handlers. adjustJViewPortWindows keeps the right map aligned under the
 * left one by scrolling its viewport by the divider offset.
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

public class HorizontalSwipePanel extends AbstractSwipePanel {

    /**
     * Logger for this class.
     */
    protected static final Logger LOGGER = LoggerFactory.getLogger(HorizontalSwipePanel.class);

    /**
     * Scroll panes without scrollbars; their viewports are only moved in code by
     * adjustJViewPortWindows.
     */
    private JScrollPane spLeft;
    private JScrollPane spRight;
    /**
     * Created on first use by getMapControl1 and getMapControl2, not in the constructor.
     */
    private MapControl mapControlLeft;
    private MapControl mapControlRight;

    protected HorizontalSwipeView view = new HorizontalSwipeView();
    
    public HorizontalSwipePanel() {
        this.initComponents();
    }

    /**
     * Configures the controls.
     */
    protected void initComponents() {
        // Order matters: configureSplitPanel calls the map-control getters, so mapControlLeft and
        // mapControlRight are non-null by the time they are set as viewport views below.
        try {
            this.configureCombos();
            this.configureSplitPanel();
            this.getView().pnlLeftPanel.setLayout(new BorderLayout());
            this.spLeft = new JScrollPane(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            this.spLeft.setViewportView(mapControlLeft);
            this.getView().pnlLeftPanel.add(this.spLeft, BorderLayout.CENTER);
            this.getView().pnlRightPanel.setLayout(new BorderLayout());
            this.spRight = new JScrollPane(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            this.spRight.setViewportView(mapControlRight);
            this.getView().pnlRightPanel.add(this.spRight, BorderLayout.CENTER);
            ToolsSwingUtils.configurePickersButton(
                    this.getView().btnZoomLeftView,
                    "_Zoom_to_all_left_view",
                    "view-navigation-zoom-all",
                    e -> this.doZoomAllView1(),
                    null
                );
            ToolsSwingUtils.configurePickersButton(
                    this.getView().btnZoomRightView,
                    "_Zoom_to_all_right_view",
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
        manager.translate(this.getView().cboLeftView);
        manager.translate(this.getView().cboRightView);
        manager.translate(this.getView().btnZoomLeftView);
        manager.translate(this.getView().btnZoomRightView);
    }

    @Override
    protected MapControl getMapControl1() {
        // Lazy creation lets the base class ask for the map control before this class has stored
        // it.
        if( this.mapControlLeft==null ) {
            this.mapControlLeft = createMapControl();
        }
        return this.mapControlLeft;
    }

    @Override
    protected MapControl getMapControl2() {
        if( this.mapControlRight==null ) {
            this.mapControlRight = createMapControl();
        }
        return this.mapControlRight;
    }

    @Override
    protected JComboBox getComboDocuments1() {
        return this.getView().cboLeftView;
    }

    @Override
    protected JComboBox getComboDocuments2() {
        return this.getView().cboRightView;
    }

    @Override
    protected void adjustJViewPortWindows() {
        // The left map always shows from its origin. For example, with the divider at 300, a
        // divider size of 5 and a left inset of 2, the right viewport starts at x = 303, so the
        // right map shows the part that lies just beyond the divider.
        this.spLeft.getViewport().setViewPosition(new Point(0, 0));
        // The right viewport is shifted left by the left pane's width and the divider, the right
        // pane's offset from the left one, to keep its content aligned with the left map.
        this.spRight.getViewport().setViewPosition(new Point(this.splitPanel.getDividerLocation()
                + this.splitPanel.getDividerSize() - this.splitPanel.getInsets().left, 0));
    }

    @Override
    protected JSplitPane createSplitPanel() {
        JSplitPane splitPane = ToolsSwingUtils.createHorizontalSplit(
                this.getView().pnlSplitPanel,
                this.getView().pnlLeftPanel,
                false, this.getView().pnlRightPanel, false
        );
        // Continuous layout makes the divider location property change during dragging, so the
        // maps realign as the divider moves and not only when it is dropped.
        splitPane.setContinuousLayout(true);
        return splitPane;
    }

    @Override
    protected HorizontalSwipeView getView() {
        return this.view;
    }

    @Override
    protected JPanel getViewSplitPanel() {
        return this.getView().pnlSplitPanel;
    }

}
