/*
 * Checks PhotoDto.fullUrl: a relative path with JSON-escaped slashes is unescaped and joined to
 * the site, while a quoted, escaped absolute address is unquoted and kept.
 */
package ru.cynorio.app.data.dto;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PhotoDtoTest {

    @Test
    public void fullUrlStripsEscapesAndKeepsAbsoluteUrls() {
        // The server sends JSON-escaped relative paths; they are joined to the site.
        assertEquals("https://reviews-portal.example/img/a.jpg",
                new PhotoDto("1", "img\\/a.jpg", "", "").fullUrl());
        assertEquals("https://cdn.example/b.jpg",
                new PhotoDto("2", "\"https:\\/\\/cdn.example\\/b.jpg\"", "", "").fullUrl());
    }
}
