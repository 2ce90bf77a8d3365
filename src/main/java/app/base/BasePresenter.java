package app.base;

/** The presenter side of a screen's contract (MVP). */
public interface BasePresenter {
}
