/*
 * Builds three rows, the face effects, the edit effects and the filters, by splitting
 * EditEffectEnum into face and non-face entries and listing the usable filters, then wires their
 * taps and the slider. Taps and slider releases do not change the picture here: they become
 * EditEvents posted to the view model, and applyEvent later shows an event's value in the rows and
 * slider. The view model's mode decides which row shows and whether the slider edits
 * selectedFaceEffect or currentEffect. Opening the Filter edit effect registers this controller to
 * take the back key until the panel closes.
 */
package com.beldalor.easyeditor;

import android.view.View;

import com.beldalor.easyeditor.entity.EditEffectEntity;
import com.beldalor.easyeditor.entity.EditEffectEnum;
import com.beldalor.easyeditor.entity.EditEvent;
import com.beldalor.easyeditor.entity.FaceEffect;
import com.beldalor.easyeditor.entity.Screen;
import com.beldalor.easyeditor.widget.EditEffectViewHolder;
import com.beldalor.easyeditor.widget.FaceEffectViewHolder;
import com.beldalor.easyeditor.widget.FilterViewHolder;
import com.elrovio.beautyfilter.NewBeautyFilterManager;
import com.jalvilin.palte.bean.Filter;
import com.drarerix.photomaker.camera.makeuplus.filter.binding.EasyEditorBinding;
import com.elrovio.camera.montage.CustomSeekbar;
import com.elrovio.widget.recyclerview.AdapterDataBuilder;
import com.elrovio.widget.recyclerview.BaseAdapter2;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The effect panels of the easy editor: the face effect row (mode 0), the edit effect row
 * (mode 1), the strength slider and the filter panel. A slider change becomes an edit event of
 * the view model; applyEvent shows an event's value (also on undo and redo).
 */
public class EffectController implements EditorViewModel.ActiveController {

    private final PhotoSweetEditorActivity activity;
    private final EasyEditorBinding binding;
    private final EditorViewModel viewModel;
    /**
     * One FaceEffect per face effect of EditEffectEnum, in enum order; selectFacePart indexes this
     * list by the part number it gets.
     */
    private final List<FaceEffect> faceEffects = new ArrayList<>();
    private final BaseAdapter2 faceAdapter;
    private final BaseAdapter2 editAdapter;
    private final BaseAdapter2 filterAdapter;
    /**
     * The face effect the slider edits in mode 0; null when no part is selected, which also hides
     * the slider.
     */
    private FaceEffect selectedFaceEffect;
    /**
     * The edit effect whose panel is open, edited by the slider in mode 1; null when closed.
     */
    private EditEffectEntity currentEffect;
    /**
     * The view handed out by getCurrentPanel; frameLayout3 here means the filter panel is open,
     * which consumeBackPress checks.
     */
    private View currentPanel;

    public EffectController(PhotoSweetEditorActivity activity) {
        this.activity = activity;
        this.binding = activity.getBinding();
        this.viewModel = activity.getViewModel();

        // Each non-face effect becomes a Screen of the edit row.
        List<Screen> screens = new ArrayList<>();
        for (EditEffectEnum effect : EditEffectEnum.values()) {
            if (effect.isFaceEffect()) {
                faceEffects.add(new FaceEffect(effect, 0f));
            } else {
                screens.add(new Screen(effect, false));
            }
        }
        faceAdapter = (BaseAdapter2) binding.faceEffectsRecyclerView.getAdapter();
        faceAdapter.setItems(AdapterDataBuilder.create().addEntities(faceEffects, FaceEffectViewHolder.class).build());
        // A tap selects the effect's ordinal as part of the face now selected.
        faceAdapter.setOnEntityClickListener(FaceEffect.class, (position, faceEffect) -> {
            selectFacePart(viewModel.getFaceIndex(), faceEffect.getEffect().ordinal());
            return true;
        });
        editAdapter = (BaseAdapter2) binding.editEffectsRecyclerView.getAdapter();
        editAdapter.setItems(AdapterDataBuilder.create().addEntities(screens, EditEffectViewHolder.class).build());
        editAdapter.setOnEntityClickListener(Screen.class, (position, screen) -> {
            // Adjust opens a separate page; any other effect opens with its current strength only
            // if it is already open, so tapping an open effect at 0.4 keeps 40 on the slider while
            // another effect starts at 0.
            if (screen.getEffect() == EditEffectEnum.Adjust) {
                activity.openEditFragment();
            } else {
                setEffect(new EditEffectEntity(screen.getEffect(), effectProgress(screen.getEffect())));
            }
            return true;
        });
        // The filter row is created here, not taken from the layout, and scrolls sideways.
        filterAdapter = new BaseAdapter2(activity);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setAdapter(filterAdapter);
        NewBeautyFilterManager filterManager = NewBeautyFilterManager.getInstance();
        // Filter data is loaded once, only if the manager has none yet.
        if (!filterManager.hasFilterData()) {
            filterManager.init();
        }
        List<Filter> filters = new ArrayList<>();
        for (Filter filter : filterManager.getAllFilters()) {
            // Only Original (id 0) and downloaded or internal filters are offered.
            if (filter.getFilterId() == 0 || filter.isDownloaded() || filter.isInternal()) {
                filters.add(filter);
            }
        }
        filterAdapter.setItems(AdapterDataBuilder.create().addEntities(filters, FilterViewHolder.class).build());
        filterAdapter.setOnEntityClickListener(Filter.class, (position, filter) -> {
            // A filter tap is recorded as an event with face index -1 and only the filter set.
            viewModel.postEvent(new EditEvent(-1, null, null, filter));
            return true;
        });
        binding.pressImageView2.setOnClickListener(v -> setEffect((EditEffectEntity) null));
        binding.seekbar.setOnProgressChangeListener(new CustomSeekbar.OnProgressChangeListener() {
            @Override
            public void onStartTracking(int progress) {
                binding.textView6.setVisibility(View.VISIBLE);
            }

            @Override
            public void onProgressChanged(int progress, boolean fromUser) {
                binding.textView6.setText(String.valueOf(progress));
            }

            @Override
            public void onStopTracking(int progress, boolean fromUser) {
                binding.textView6.setVisibility(View.GONE);
                // Only a release by the user posts an event, so one drag adds one history entry;
                // the slider's 0 to 100 becomes 0 to 1, e.g. 75 gives 0.75.
                if (fromUser) {
                    postProgress(progress / 100f);
                }
            }
        });
        binding.seekbar.setVisibility(View.GONE);
    }

    private void postProgress(float progress) {
        // The mode picks the target; with no part or effect selected for that mode nothing is
        // posted.
        if (viewModel.getMode() == 0 && selectedFaceEffect != null) {
            viewModel.postEvent(new EditEvent(viewModel.getFaceIndex(),
                    new FaceEffect(selectedFaceEffect.getEffect(), progress), null, null));
        } else if (viewModel.getMode() == 1 && currentEffect != null) {
            viewModel.postEvent(new EditEvent(-1, null, new EditEffectEntity(currentEffect.getType(), progress), null));
        }
    }

    private float effectProgress(EditEffectEnum type) {
        // The open effect's strength if it is of this type, else 0.
        return currentEffect != null && currentEffect.getType() == type ? currentEffect.getProgress() : 0f;
    }

    /** Selects a part (-1: none) of a face: its effect in the row and its strength on the slider. */
    public void selectFacePart(int faceIndex, int status) {
        // Face and part are stored in the view model first, so later slider posts go to this face.
        viewModel.setFaceIndex(faceIndex);
        viewModel.setFacePart(status);
        FaceController faceController = activity.getFaceController();
        for (FaceEffect faceEffect : faceEffects) {
            // The row shows the strengths left on this face, so switching faces swaps the values
            // shown.
            faceEffect.setProgress(faceController.getPartProgress(faceIndex, faceEffect.getEffect().ordinal()));
        }
        // A status out of range, -1 included, selects nothing and hides the slider.
        selectedFaceEffect = status >= 0 && status < faceEffects.size() ? faceEffects.get(status) : null;
        faceAdapter.setCurrentSelectEntity(selectedFaceEffect);
        faceAdapter.notifyDataSetChanged();
        showModeRow();
        currentPanel = binding.frameLayout2;
        if (selectedFaceEffect != null) {
            binding.seekbar.setVisibility(View.VISIBLE);
            // Strength 0 to 1 shown as 0 to 100, e.g. 0.35 gives 35.
            binding.seekbar.setProgress(Math.round(selectedFaceEffect.getProgress() * 100));
            binding.faceEffectsRecyclerView.smoothScrollToPosition(status);
        } else {
            binding.seekbar.setVisibility(View.GONE);
        }
    }

    /** Shows the value of an event: a face effect of one face or an edit effect. */
    public void applyEvent(EditEvent event) {
        if (event.getFaceEffect() != null) {
            FaceEffect applied = event.getFaceEffect();
            // The event is published as a face result before its face and part are selected.
            viewModel.publishFaceResult(event);
            selectFacePart(event.getFaceIndex(), applied.getEffect().ordinal());
        } else if (event.getEffect() != null) {
            setEffect(event.getEffect());
        } else {
            // Events with no face or edit effect are filter events; any other kind clears the
            // filter selection.
            selectFilter(event.getOtherEffect() instanceof Filter ? (Filter) event.getOtherEffect() : null);
        }
    }

    /** Marks the filter in the filter row and shows its name; null: none. */
    private void selectFilter(Filter filter) {
        showModeRow();
        // A null filter or Original (id 0) makes the view model show the picture unfiltered.
        viewModel.applyFilter(filter);
        filterAdapter.setCurrentSelectEntity(filter);
        if (filter == null) {
            binding.textView5.setText("");
            return;
        }
        binding.textView5.setText(filter.getFilterName());
        // indexOf gives a negative index for a filter not in the row; it is clamped to the first
        // item.
        binding.recyclerView.smoothScrollToPosition(Math.max(0, filterAdapter.indexOf(filter)));
    }

    /** Opens the panel of an edit effect, or closes it with null. */
    public void setEffect(EditEffectEntity effect) {
        showModeRow();
        currentEffect = effect;
        if (effect == null) {
            editAdapter.setCurrentSelectEntity(null);
            binding.frameLayout3.setVisibility(View.GONE);
            binding.seekbar.setVisibility(View.GONE);
            binding.frameLayout4.setVisibility(View.GONE);
            // Closing falls back to the face row in mode 0 and to no panel in mode 1.
            currentPanel = viewModel.getMode() == 0 ? binding.frameLayout2 : null;
            // Back handling is released only if this controller holds it, so another controller's
            // hold is kept.
            if (viewModel.getActiveController() == this) {
                viewModel.setActiveController(null);
            }
            return;
        }
        for (Object item : editAdapter.getItems()) {
            // Each adapter item wraps a Screen; the one of the same type is marked selected.
            Screen screen = (Screen) ((com.elrovio.widget.recyclerview.BaseItem) item).getData();
            if (screen.getEffect() == effect.getType()) {
                editAdapter.setCurrentSelectEntity(screen);
            }
        }
        binding.seekbar.setVisibility(View.VISIBLE);
        binding.seekbar.setProgress(Math.round(effect.getProgress() * 100));
        // The Filter effect also shows the filter panels and takes the back key until
        // setEffect(null).
        if (effect.getType() == EditEffectEnum.Filter) {
            binding.frameLayout3.setVisibility(View.VISIBLE);
            binding.frameLayout4.setVisibility(View.VISIBLE);
            currentPanel = binding.frameLayout3;
            viewModel.setActiveController(this);
        } else {
            currentPanel = binding.editEffectsRecyclerView;
        }
    }

    /** Shows the row of the mode: the face effects (0) or the edit effects (1), never both. */
    private void showModeRow() {
        binding.frameLayout2.setVisibility(viewModel.getMode() == 0 ? View.VISIBLE : View.GONE);
        binding.editEffectsRecyclerView.setVisibility(viewModel.getMode() == 1 ? View.VISIBLE : View.GONE);
    }

    public View getCurrentPanel() {
        return currentPanel;
    }

    /** After the layout of the picture changed: redraws the face points at their new place. */
    public void updatePosition() {
        binding.facePointTipsView.invalidate();
        // The connecting line starts again at the selected point FaceController reports.
        binding.connectLineView.setStartPointF(activity.getFaceController().getSelectedPoint());
    }

    /** Back closes the filter panel. */
    @Override
    public boolean consumeBackPress() {
        // Only an open filter panel takes the back key; otherwise it falls through to the caller.
        if (currentPanel == binding.frameLayout3) {
            setEffect((EditEffectEntity) null);
            return true;
        }
        return false;
    }
}
