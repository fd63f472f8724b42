/*
 * Declares SavePassActivity as a final BaseActivity subclass that adds no members of its own.
 */
package ru.cynorio.app.ui.auth;

import unnamed.BaseActivity;

public final class SavePassActivity extends BaseActivity {}
