/*
 * Tests for StickerViewModel's sticker history. setUp saves group -8 in the StickerDataManager
 * singleton, holding 20 stickers with ids 0 to 19, each marked as in history with time 1; tearDown
 * removes it again. Each test calls updateStickerHistoryState once and checks that the list keeps
 * 20 entries, that the sticker passed in is at the front, which sticker is last, and the flags on
 * any sticker that drops out.
 */
package com.beldalor.hfghfghfghfghfg.sticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.jalvilin.palte.bean.Sticker;
import com.jalvilin.palte.bean.StickerGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StickerViewModelTest {

    private StickerGroup history;
    private StickerViewModel model;

    @Before
    public void setUp() {
        history = new StickerGroup();
        history.setGroupId(-8);
        List<Sticker> list = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            list.add(sticker(i));
        }
        history.setStickers(list);
        // The data manager is a shared singleton, so the group saved here must be removed in
        // tearDown.
        StickerDataManager.getInstance().saveGroup(history);
        model = new StickerViewModel(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        StickerDataManager.getInstance().removeGroup(history);
    }

    private static Sticker sticker(int id) {
        Sticker s = new Sticker();
        // The tests expect getStickerId to report the value set here with setMaterialId.
        s.setMaterialId(id);
        s.setGroupId(-8);
        s.setContainInHistory(1);
        s.setHistoryTime(1L);
        return s;
    }

    /** A new sticker goes in front of a full history and the oldest one drops out, no longer marked. */
    @Test
    public void newStickerIsAddedAndTheOldestRemoved() {
        // Index 19 is the oldest entry, the sticker with id 19.
        Sticker oldest = history.getStickers().get(19);
        Sticker added = sticker(100);
        // A value of 0 marks the sticker as not yet in history; the update is expected to set it
        // to 1.
        added.setContainInHistory(0);

        model.updateStickerHistoryState(added);

        List<Sticker> list = StickerDataManager.getInstance().getStickerGroup(-8).getStickers();
        assertEquals(20, list.size());
        assertSame(added, list.get(0));
        assertEquals(1, added.getContainInHistory());
        // Adding in front gives 21 entries; the last one (id 19) is dropped, so id 18 becomes
        // last.
        assertEquals(18, list.get(19).getStickerId());
        assertEquals(0, oldest.getContainInHistory());
        // The dropped sticker is unmarked and its history time is cleared to 0.
        assertEquals(0L, oldest.getHistoryTime());
    }

    /** A sticker already in history moves to the front; none drops out. */
    @Test
    public void stickerInHistoryMovesToTheFront() {
        // This is a new object with id 7, distinct from the one already in the list, so it is
        // matched by id and not by reference.
        Sticker again = sticker(7);

        model.updateStickerHistoryState(again);

        // Reads the list through the group object saved in setUp, so the update has to change that
        // same group.
        List<Sticker> list = history.getStickers();
        assertEquals(20, list.size());
        assertSame(again, list.get(0));
        // Moving id 7 forward leaves the tail untouched, so id 19 stays last and nothing drops
        // out.
        assertEquals(19, list.get(19).getStickerId());
        // No other entry may still carry id 7, so the move leaves no duplicate.
        for (int i = 1; i < list.size(); i++) {
            assertEquals(false, list.get(i).getStickerId() == 7);
        }
    }
}
