#!/usr/bin/env python3
"""Writes the placeholder drawables of src/main/res/drawable and mipmap as small PNGs.

The app's artwork is not in the sources. Each drawable is one plain solid shape in a colour
that tells it apart by name and use: backgrounds are rectangles (light tints where text sits
on them), icons are a circle, square, triangle, diamond or bar at the size their name gives.
A PNG in drawable/ has no density qualifier, so one pixel is one dp. Run from the project's
root: python3 tools/placeholder_drawables.py
"""
import os
import struct
import zlib

DRAWABLE = "src/main/res/drawable"
MIPMAP = "src/main/res/mipmap"

BLUE, DARK_BLUE, LIGHT_BLUE = "1E6FD9", "0D47A1", "DCEBFC"
GREY, DARK_GREY, LIGHT_GREY = "9E9E9E", "424242", "EEEEEE"
GREEN, LIGHT_GREEN = "2E9E4F", "C8E6C9"
RED, LIGHT_RED = "E53935", "FFCDD2"
ORANGE, LIGHT_ORANGE = "FB8C00", "FFE0B2"
GOLD, PURPLE, TEAL, WHITE = "F2B705", "7E57C2", "00897B", "FFFFFF"

# name: (shape, width, height, fill colour, outline colour or None)
SPECS = {
    # Backgrounds behind views and text: plain rectangles.
    "add_exam_shadow": ("rect", 8, 8, "E0E0E0", None),
    "background_filled_number": ("circle", 24, 24, ORANGE, None),
    "background_firstday": ("rect", 16, 16, "FFE9D6", None),
    "background_reactivate": ("rect", 16, 16, "FFE3E0", None),
    "background_wihout_grad_streak": ("rect", 16, 16, "FFF1E6", None),
    "bg_light_blue_rounded": ("rect", 16, 16, LIGHT_BLUE, None),
    "bg_orange_rounded": ("rect", 16, 16, LIGHT_ORANGE, None),
    "blue_border_whitecard": ("rect", 16, 16, "D6E6FA", None),
    "blue_fill_selected_corner": ("rect", 16, 16, "8FC1F5", None),
    "btn_common_rounded_corner_blue_4": ("rect", 16, 16, BLUE, None),
    "btn_common_rounded_corner_grey_4": ("rect", 16, 16, "8A8A8A", None),
    "button_rounded_corner_red": ("rect", 16, 16, LIGHT_RED, None),
    "button_rounded_corner_red_new": ("rect", 16, 16, LIGHT_RED, None),
    "card_ciew_round_corner_4dp": ("rect", 16, 16, "E3F2FD", None),
    "darkblue_2dp_with_white": ("rect", 16, 16, LIGHT_BLUE, None),
    "gray_light_border_with_white_black_8dp": ("rect", 16, 16, LIGHT_GREY, None),
    "green_border": ("rect", 16, 16, LIGHT_GREEN, None),
    "green_border_new": ("rect", 16, 16, LIGHT_GREEN, None),
    "grey_outline_rounded": ("rect", 16, 16, LIGHT_GREY, None),
    "ic_bg_unlock": ("rect", 16, 16, "FFF4D6", None),
    "learn_emony_bg": ("rect", 16, 16, "FFF8E1", None),
    "orange_2dp_with_white": ("rect", 16, 16, LIGHT_ORANGE, None),
    "practice_incorrect_bg": ("rect", 16, 16, "FFEBEE", None),
    "saved_popup_blue_border_with_white_new": ("rect", 16, 16, "E3F2FD", None),
    # The two states of the selectors in this folder (see the *_selector.xml files).
    "arrow_selector_down": ("tri_down", 16, 16, DARK_GREY, None),
    "arrow_selector_up": ("tri_up", 16, 16, BLUE, None),
    "arrow_selector_white_down": ("tri_down", 16, 16, WHITE, GREY),
    "arrow_selector_white_up": ("tri_up", 16, 16, WHITE, GREY),
    "blue_bg_selector_off": ("rect", 16, 16, "F2F4F7", None),
    "blue_bg_selector_on": ("rect", 16, 16, "BBDBFB", None),
    "home_selector_off": ("square", 24, 24, GREY, None),
    "home_selector_on": ("square", 24, 24, BLUE, None),
    "cart_icon_selector_off": ("diamond", 24, 24, GREY, None),
    "cart_icon_selector_on": ("diamond", 24, 24, BLUE, None),
    "profile_icon_selector_off": ("circle", 24, 24, GREY, None),
    "profile_icon_selector_on": ("circle", 24, 24, BLUE, None),
    "more_icon_selector_off": ("bar", 24, 24, GREY, None),
    "more_icon_selector_on": ("bar", 24, 24, BLUE, None),
    # Arrows: a triangle pointing the named way.
    "ic_arrow_down": ("tri_down", 16, 16, DARK_GREY, None),
    "ic_arrow_down_blue": ("tri_down", 16, 16, BLUE, None),
    "ic_arrow_up_blue": ("tri_up", 16, 16, BLUE, None),
    "ic_arrow_next_grey": ("tri_right", 16, 16, GREY, None),
    "ic_down_arrow_grey": ("tri_down", 16, 16, GREY, None),
    "ic_up_arrow_grey": ("tri_up", 16, 16, GREY, None),
    "ic_keyboard_arrow_down_10dp": ("tri_down", 10, 10, DARK_GREY, None),
    "ic_keyboard_arrow_down_24dp": ("tri_down", 24, 24, DARK_GREY, None),
    "ic_keyboard_arrow_down_black": ("tri_down", 24, 24, "212121", None),
    "ic_keyboard_arrow_up": ("tri_up", 24, 24, DARK_GREY, None),
    "ic_keyboard_arrow_up_16dp": ("tri_up", 16, 16, DARK_GREY, None),
    # Pairs whose two states must differ in colour and shape.
    "ic_eye_show": ("circle", 24, 24, DARK_GREY, None),
    "ic_eye_hide": ("bar", 24, 24, GREY, None),
    "ic_toggle_left": ("tri_left", 24, 24, BLUE, None),
    "ic_toggle_right": ("tri_right", 24, 24, GREEN, None),
    "ic_tickrightoption": ("circle", 20, 20, GREEN, None),
    "ic_tickwrongoption": ("square", 20, 20, RED, None),
    "ic_flame_red_24dp": ("tri_up", 24, 24, "F4511E", None),
    "ic_flame_gray_24dp": ("tri_up", 24, 24, GREY, None),
    "ic_upvote_blue": ("tri_up", 18, 18, BLUE, None),
    "ic_upvote_grey": ("tri_up", 18, 18, GREY, None),
    "ic_upvote_black": ("tri_up", 18, 18, "212121", None),
    "ic_bookmark_saved": ("square", 20, 20, BLUE, None),
    "ic_save_grey": ("square", 20, 20, GREY, None),
    "ic_bulb_success": ("circle", 64, 64, GREEN, None),
    "ic_bulb_failed_grey": ("square", 64, 64, GREY, None),
    "ic_level_easy": ("circle", 12, 12, GREEN, None),
    "ic_level_medium": ("diamond", 12, 12, ORANGE, None),
    "ic_level_hard": ("square", 12, 12, RED, None),
    # Small icons beside text.
    "ic_bookmark_filled_20dp": ("square", 20, 20, BLUE, None),
    "ic_check_green": ("circle", 24, 24, GREEN, None),
    "ic_bulb_infinity": ("circle", 20, 20, GOLD, None),
    "ic_include_courses_infinity": ("square", 20, 20, GOLD, None),
    "ic_infinity_user_18dp": ("circle", 18, 18, GOLD, None),
    "ic_lock_3": ("square", 18, 18, DARK_GREY, None),
    "ic_robot_2": ("circle", 24, 24, TEAL, None),
    "ic_mark_question": ("diamond", 18, 18, ORANGE, None),
    "ic_mark_question_15dp": ("diamond", 15, 15, ORANGE, None),
    "ic_read": ("square", 18, 18, BLUE, None),
    "ic_view_new": ("circle", 18, 18, BLUE, None),
    "ic_timer_lps": ("circle", 16, 16, RED, None),
    "reward_emoney": ("circle", 20, 20, GOLD, None),
    "green_tick": ("circle", 20, 20, GREEN, None),
    # Payment options: one card-shaped rectangle each, in its own colour.
    "ic_debit_card": ("rect", 32, 20, "3949AB", None),
    "ic_netbanking": ("rect", 32, 20, TEAL, None),
    "ic_paypal": ("rect", 32, 20, "1565C0", None),
    "ic_paytm": ("rect", 32, 20, "0288D1", None),
    "ic_phonepe": ("rect", 32, 20, PURPLE, None),
    "ic_google_pay_or_tez": ("rect", 32, 20, "43A047", None),
    "ic_upi": ("rect", 32, 20, "F57C00", None),
    # Icons of the course screen's action rows and cards.
    "ic_banner_access_paas": ("square", 48, 48, BLUE, None),
    "ic_unlock_all_common": ("square", 48, 48, ORANGE, None),
    "ic_discuss_this_topic_new": ("circle", 24, 24, TEAL, None),
    "ic_info_book_small": ("square", 24, 24, BLUE, None),
    "ic_leave_course_new": ("square", 24, 24, RED, None),
    "ic_practice_incorrect_big": ("circle", 24, 24, RED, None),
    "ic_pricing_plans": ("diamond", 24, 24, GOLD, None),
    "ic_raise_demand_new": ("tri_up", 24, 24, ORANGE, None),
    "ic_view_analysis_new": ("square", 24, 24, PURPLE, None),
    "mmmm": ("circle", 24, 24, GOLD, None),
    "ic_lock": ("square", 16, 16, DARK_GREY, None),
    "ic_recom_tests": ("square", 40, 40, PURPLE, None),
    "ic_search_bigger": ("circle", 24, 24, GREY, None),
    "ic_plan_expire": ("circle", 64, 64, RED, None),
    "ic_timer": ("circle", 64, 64, ORANGE, None),
    # Content type icons.
    "ic_doc_get_started": ("square", 40, 40, BLUE, None),
    "ic_doc_icon": ("square", 40, 40, BLUE, None),
    "ic_doc_new_content_big": ("square", 48, 48, BLUE, None),
    "icon_doc_new": ("square", 40, 40, BLUE, None),
    "ic_video_icon": ("tri_right", 40, 40, RED, None),
    "icon_vimeo_video": ("tri_right", 40, 40, RED, None),
    "icon_test_new": ("diamond", 40, 40, PURPLE, None),
    "ic_flashcard_icon": ("rect", 40, 28, TEAL, None),
    "ic_flash_sale": ("diamond", 32, 32, RED, None),
    "ic_lps": ("circle", 32, 32, ORANGE, None),
    # Pictures of messages, sheets and empty states.
    "ic_brain": ("circle", 64, 64, "EC407A", None),
    "ic_brilliant_attempt": ("circle", 64, 64, GOLD, None),
    "ic_compete_with_friend": ("circle", 64, 64, BLUE, None),
    "ic_congo": ("diamond", 64, 64, GOLD, None),
    "ic_dart_board": ("circle", 64, 64, RED, None),
    "ic_edit_hand": ("circle", 64, 64, BLUE, None),
    "ic_emptystate": ("square", 96, 96, "BDBDBD", None),
    "ic_fire": ("tri_up", 64, 64, "F4511E", None),
    "ic_folder": ("rect", 96, 72, "FFCA28", None),
    "ic_gift_signup_2": ("square", 64, 64, PURPLE, None),
    "ic_gift_signup_3": ("square", 64, 64, ORANGE, None),
    "ic_growth": ("tri_up", 64, 64, GREEN, None),
    "ic_hot_streak": ("tri_up", 64, 64, ORANGE, None),
    "ic_okay": ("circle", 64, 64, TEAL, None),
    "ic_oops_icon": ("circle", 96, 96, GREY, None),
    "ic_pencil_rocket": ("tri_up", 64, 64, BLUE, None),
    "ic_smileyy": ("circle", 64, 64, GOLD, None),
    "ic_stairs": ("square", 64, 64, TEAL, None),
    "ic_suggest1": ("circle", 64, 64, BLUE, None),
    "ic_suggest2": ("circle", 64, 64, GREEN, None),
    "ic_suggest3": ("circle", 64, 64, ORANGE, None),
    "ic_suggest4": ("circle", 64, 64, PURPLE, None),
    "ic_suggest6": ("circle", 64, 64, GREY, None),
    "ic_target_big": ("circle", 64, 64, RED, None),
    "ic_test": ("diamond", 96, 96, PURPLE, None),
    "ic_thumbs_up": ("circle", 64, 64, GREEN, None),
    "ic_trophy": ("tri_up", 64, 64, GOLD, None),
    "ic_wow": ("diamond", 64, 64, ORANGE, None),
    # Image buttons with no label (toolbar and password field).
    "ic_dotss_hollow": ("bar", 24, 24, DARK_GREY, None),
    "ic_edit_white_24dp": ("square", 24, 24, WHITE, GREY),
    "ic_ques_mark": ("circle", 24, 24, BLUE, None),
    # Image placeholders, the app's own logo and the notification icons.
    "ic_edure_icon_new": ("circle", 48, 48, BLUE, None),
    "ic_infinity_newer": ("square", 64, 64, GOLD, None),
    "no_image_icon": ("square", 64, 64, "CFD8DC", None),
    "user_icon_placeholder": ("circle", 48, 48, "B0BEC5", None),
    "course_noti": ("circle", 24, 24, WHITE, None),
    "ic_valmerix_notification": ("circle", 24, 24, WHITE, None),
    "notification_large_new": ("circle", 64, 64, BLUE, None),
}
MIPMAPS = {"user_icon_placeholder": ("circle", 48, 48, "B0BEC5", None)}


def inside(shape, x, y, w, h):
    """Whether the centre of pixel (x, y) lies in the shape filling a w x h box."""
    u, v = (x + 0.5) / w, (y + 0.5) / h  # 0..1 across and down
    if shape in ("rect", "square"):
        return True
    if shape == "circle":
        return (u - 0.5) ** 2 + (v - 0.5) ** 2 <= 0.25
    if shape == "diamond":
        return abs(u - 0.5) + abs(v - 0.5) <= 0.5
    if shape == "bar":
        return 0.35 <= v <= 0.65
    if shape == "tri_up":
        return v >= 0.15 and abs(u - 0.5) <= (v - 0.15) * 0.6
    if shape == "tri_down":
        return v <= 0.85 and abs(u - 0.5) <= (0.85 - v) * 0.6
    if shape == "tri_right":
        return u >= 0.15 and abs(v - 0.5) <= (u - 0.15) * 0.6
    if shape == "tri_left":
        return u <= 0.85 and abs(v - 0.5) <= (0.85 - u) * 0.6
    raise ValueError(shape)


def png(shape, w, h, fill, outline):
    """An RGBA PNG: the shape in fill, its edge pixels in outline when one is given."""
    rgba = lambda c: bytes.fromhex(c) + b"\xff"
    clear = b"\0\0\0\0"
    grid = [[inside(shape, x, y, w, h) for x in range(w)] for y in range(h)]
    rows = []
    for y in range(h):
        row = bytearray(b"\0")  # filter type: none
        for x in range(w):
            if not grid[y][x]:
                row += clear
                continue
            edge = (x in (0, w - 1) or y in (0, h - 1) or not grid[y][x - 1]
                    or not grid[y][x + 1] or not grid[y - 1][x] or not grid[y + 1][x])
            row += rgba(outline if outline and edge else fill)
        rows.append(bytes(row))

    def chunk(kind, data):
        body = kind + data
        return struct.pack(">I", len(data)) + body + struct.pack(">I", zlib.crc32(body))

    return (b"\x89PNG\r\n\x1a\n"
            + chunk(b"IHDR", struct.pack(">IIBBBBB", w, h, 8, 6, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(b"".join(rows), 9))
            + chunk(b"IEND", b""))


def main():
    for folder, specs in ((DRAWABLE, SPECS), (MIPMAP, MIPMAPS)):
        os.makedirs(folder, exist_ok=True)
        for name, spec in specs.items():
            with open(os.path.join(folder, name + ".png"), "wb") as f:
                f.write(png(*spec))


if __name__ == "__main__":
    main()
