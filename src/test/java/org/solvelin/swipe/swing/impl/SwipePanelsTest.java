/*
 * Drives the horizontal and vertical swipe panels through their package-private combos and
 * buttons, using the example documents as data. The library is started and the manager gets
 * ExampleSwipeServices once for the whole class. Each test then gets fresh panels, created on the
 * event thread. The checks cover which documents the second combo offers, that a picked document
 * is shown as a copy, that both map controls share one extent, and that the second map lines up
 * with the first at any divider position.
 */
package org.solvelin.swipe.swing.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Point;
import java.awt.geom.Rectangle2D;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JSplitPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.solvelin.fmap.mapcontext.MapContext;
import org.solvelin.swipe.example.ExampleSwipeServices;
import org.solvelin.swipe.swing.SwipeSwingLocator;
import org.solvelin.swipe.swing.SwipeSwingManager;
import org.solvelin.tools.util.LabeledValue;

class SwipePanelsTest {

    /**
     * Indices into the services' model; index 0 is the null entry.
     */
    private static final int RIVERS = 1;
    private static final int ROADS = 2;
    private static final int PARCELS = 3;
    private static final int BUILDINGS = 4;

    private static SwipeSwingManager manager;
    /**
     * Comes from the same services object the manager holds, so its items are the very
     * LabeledValue instances in the panels' combos.
     */
    private static ComboBoxModel<LabeledValue<MapContext>> documents;

    private HorizontalSwipePanel panel;
    private VerticalSwipePanel vertical;

    @BeforeAll
    static void startLibrary() throws Exception {
        SwipeSwingImplLibrary library = new SwipeSwingImplLibrary();
        library.initialize();
        library.postInitialize();
        manager = SwipeSwingLocator.getSwipeSwingManager();
        ExampleSwipeServices services = new ExampleSwipeServices();
        manager.setDefaultServices(services);
        documents = services.getDocumentsComboBoxModel();
    }

    @BeforeEach
    void createPanels() throws Exception {
        // On the event thread, as a host creates them, so their deferred divider setup runs after.
        SwingUtilities.invokeAndWait(() -> {
            this.panel = (HorizontalSwipePanel) manager.createHorizontalSwipePanel();
            this.vertical = (VerticalSwipePanel) manager.createVerticalSwipePanel();
        });
    }

    /**
     * Gives null for index 0.
     */
    private static MapContext document(int index) {
        return documents.getElementAt(index).getValue();
    }

    @Test
    void pickingDocumentsClonesThemAndOffersOnlyTheSameProjection() {
        JComboBox<LabeledValue<MapContext>> left = this.panel.view.cboLeftView;
        JComboBox<LabeledValue<MapContext>> right = this.panel.view.cboRightView;
        // While nothing is picked on the left, the right combo stays disabled.
        assertFalse(right.isEnabled());

        left.setSelectedIndex(RIVERS);
        MapContext leftContext = this.panel.getMapControl1().getMapContext();
        assertNotSame(document(RIVERS), leftContext);
        assertSame(document(RIVERS).getProjection(), leftContext.getProjection());
        assertTrue(right.isEnabled());
        // Three items: the null entry plus the two PROJECTION_A documents. The loop starts at 1 to
        // skip the null value.
        assertEquals(3, right.getItemCount());
        for (int i = 1; i < right.getItemCount(); i++) {
            assertSame(ExampleSwipeServices.PROJECTION_A, right.getItemAt(i).getValue().getProjection());
        }

        // Selected by item rather than by index, which works only because the combo holds the same
        // instances as documents.
        right.setSelectedItem(documents.getElementAt(ROADS));
        assertNotSame(document(ROADS), this.panel.getMapControl2().getMapContext());
        // The right view takes the left view's current extent, not the starting extent of its own
        // document.
        assertEquals(leftContext.getViewPort().getEnvelope(), this.panel.getMapControl2().getViewPort().getEnvelope());

        // Another document of the same projection keeps the right one.
        left.setSelectedIndex(ROADS);
        assertSame(documents.getElementAt(ROADS), right.getSelectedItem());

        // Another projection rebuilds the right combo and empties the right view.
        left.setSelectedIndex(PARCELS);
        assertEquals(3, right.getItemCount());
        // Index 2 is Buildings, after the null entry and Parcels.
        assertSame(documents.getElementAt(BUILDINGS), right.getItemAt(2));
        // The right control still has a map context, just one without a full envelope.
        assertNull(this.panel.getMapControl2().getMapContext().getFullEnvelope());

        left.setSelectedIndex(0);
        // Picking the null entry leaves the left control on an empty map context rather than on
        // null.
        assertNull(this.panel.getMapControl1().getMapContext().getProjection());
        assertFalse(right.isEnabled());
    }

    @Test
    void bothViewsStayOnOneExtentWithoutMovingTheDocuments() {
        this.panel.view.cboLeftView.setSelectedIndex(RIVERS);
        this.panel.view.cboRightView.setSelectedIndex(ROADS);
        // Kept so that later asserts can check by identity that the source documents never moved.
        Rectangle2D riversStart = document(RIVERS).getViewPort().getEnvelope();
        Rectangle2D roadsStart = document(ROADS).getViewPort().getEnvelope();

        Rectangle2D moved = new Rectangle2D.Double(10, 20, 30, 40);
        // Moving either viewport sets the other to an equal rectangle, and this works in both
        // directions.
        this.panel.getMapControl1().getViewPort().setEnvelope(moved);
        assertEquals(moved, this.panel.getMapControl2().getViewPort().getEnvelope());
        moved = new Rectangle2D.Double(50, 60, 70, 80);
        this.panel.getMapControl2().getViewPort().setEnvelope(moved);
        assertEquals(moved, this.panel.getMapControl1().getViewPort().getEnvelope());
        // These are still the same instances, so only the panels' copies moved.
        assertSame(riversStart, document(RIVERS).getViewPort().getEnvelope());
        assertSame(roadsStart, document(ROADS).getViewPort().getEnvelope());

        // A zoom-all button sets the shared extent to its own document's full envelope, so the
        // other view follows; for Roads that is 300,200 1000x800.
        this.panel.view.btnZoomRightView.doClick();
        assertEquals(document(ROADS).getFullEnvelope(), this.panel.getMapControl1().getViewPort().getEnvelope());
        this.panel.view.btnZoomLeftView.doClick();
        assertEquals(document(RIVERS).getFullEnvelope(), this.panel.getMapControl2().getViewPort().getEnvelope());
    }

    @Test
    void verticalPanelPicksDocumentsAndKeepsOneExtent() {
        vertical.view.cboUpView.setSelectedIndex(PARCELS);
        // Parcels is in PROJECTION_B, so the down combo offers the null entry, Parcels and
        // Buildings, and index 2 is Buildings.
        assertEquals(3, vertical.view.cboDownView.getItemCount());
        vertical.view.cboDownView.setSelectedIndex(2);

        assertSame(ExampleSwipeServices.PROJECTION_B, vertical.getMapControl2().getMapContext().getProjection());
        vertical.view.btnZoomDownView.doClick();
        assertEquals(document(BUILDINGS).getFullEnvelope(), vertical.getMapControl1().getViewPort().getEnvelope());
        // The split pane is the first child of pnlSplitPanel.
        JSplitPane split = (JSplitPane) vertical.view.pnlSplitPanel.getComponent(0);
        assertEquals(JSplitPane.VERTICAL_SPLIT, split.getOrientation());
        assertSame(vertical.view.pnlUpPanel, split.getTopComponent());
    }

    @Test
    void secondMapLinesUpWithTheFirstWhereverTheDividerIs() throws Exception {
        // Runs the same check for both orientations through their common base class.
        for (AbstractSwipePanel swipe : new AbstractSwipePanel[] {this.panel, this.vertical}) {
            JComponent view = swipe.asJComponent();
            JComponent split = swipe.getViewSplitPanel();
            Point[] corners = new Point[2];
            SwingUtilities.invokeAndWait(() -> {
                // Makes the view displayable without a window, so that validate lays out its
                // children at 600x500.
                view.addNotify();
                view.setSize(600, 500);
                view.validate();
            });
            // At each divider position, the second map must keep its top-left corner on the
            // first's.
            for (int location : new int[] {100, 300}) {
                SwingUtilities.invokeAndWait(() -> {
                    swipe.splitPanel.setDividerLocation(location);
                    view.validate();
                });
                // Read in a separate event, so that anything the divider move queued on the event
                // thread has run before the positions are taken.
                SwingUtilities.invokeAndWait(() -> {
                    corners[0] = SwingUtilities.convertPoint(swipe.getMapControl1(), 0, 0, split);
                    corners[1] = SwingUtilities.convertPoint(swipe.getMapControl2(), 0, 0, split);
                });
                // Both top-left corners are compared in split-pane coordinates, so equality means
                // the second map sits exactly over the first.
                assertEquals(corners[0], corners[1]);
            }
        }
    }
}
