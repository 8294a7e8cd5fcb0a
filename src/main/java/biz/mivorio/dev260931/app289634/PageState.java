package biz.mivorio.dev260931.app289634;

/**
 * State of a screen's page.
 */
enum PageState {
	NONE
}
