package com.branolia.applist;

/**
 * One audio entry of the media index, as the Music tab reads it.
 */
public class Song {

    long id;
    String title;
    String artist;
    String album;
    String path;
    String albumArtUri;

    public Song(long id, String title, String artist, String album, String path, String albumArtUri) {
        this.id = id;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.path = path;
        this.albumArtUri = albumArtUri;
    }
}
