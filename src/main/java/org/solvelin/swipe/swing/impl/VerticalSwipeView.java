package org.solvelin.swipe.swing.impl;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;

import org.solvelin.fmap.mapcontext.MapContext;
import org.solvelin.tools.util.LabeledValue;

/**
 * Controls of the vertical swipe panel: the up combo and its zoom-all button above the split
 * panel, the down ones below it.
 */
public class VerticalSwipeView extends JPanel {

    /**
     * The tests show that a JSplitPane goes into pnlSplitPanel with pnlUpPanel on top. The up and
     * down panels are not added here.
     */
    JPanel pnlSplitPanel = new JPanel();
    JPanel pnlUpPanel = new JPanel();
    JPanel pnlDownPanel = new JPanel();
    JComboBox<LabeledValue<MapContext>> cboUpView = new JComboBox<>();
    JComboBox<LabeledValue<MapContext>> cboDownView = new JComboBox<>();
    JButton btnZoomUpView = new JButton("Zoom all");
    JButton btnZoomDownView = new JButton("Zoom all");

    public VerticalSwipeView() {
        super(new BorderLayout());
        // The rows come from HorizontalSwipeView.createRow, so both panels lay out a combo and its
        // button the same way.
        this.add(HorizontalSwipeView.createRow(this.cboUpView, this.btnZoomUpView), BorderLayout.NORTH);
        this.add(this.pnlSplitPanel, BorderLayout.CENTER);
        this.add(HorizontalSwipeView.createRow(this.cboDownView, this.btnZoomDownView), BorderLayout.SOUTH);
    }
}
