package com.valneno.android.app.marktplaats.domain;

import java.io.Serializable;

// SKELETON: to be completed (issue 4)
public class Category extends AbstractCategory implements Serializable {
}
