// The charts of the barn's readings for the line pages beside it: today's and the last seven days',
// the days counted at +08:00 as the app shows its dates. A reading is {t: Unix seconds, v: [a value a line]}.
var DAY = 86400, ZONE = 8 * 3600, W = 320, H = 160, PAD = 30;
var COLOURS = ["#0082e0", "#e0542c"];
function day(t) { return Math.floor((t + ZONE) / DAY); }
function date(d) { return new Date(d * DAY * 1000).toISOString().substring(0, 10); }
function text(svg, x, y, s, anchor) {
    var e = document.createElementNS("http://www.w3.org/2000/svg", "text");
    e.setAttribute("x", x);
    e.setAttribute("y", y);
    e.setAttribute("font-size", "9");
    e.setAttribute("text-anchor", anchor);
    e.textContent = s;
    svg.appendChild(e);
    return e;
}
// one chart of the rows between the days first and last (both whole), a line a series
function chart(title, names, rows, first, last) {
    var h = document.createElement("h4");
    h.textContent = title + "  " + date(first) + (first === last ? "" : " ~ " + date(last));
    var svg = document.createElementNS("http://www.w3.org/2000/svg", "svg");
    svg.setAttribute("viewBox", "0 0 " + W + " " + H);
    var from = first * DAY - ZONE, to = (last + 1) * DAY - ZONE;
    var min = Infinity, max = -Infinity;
    rows.forEach(function (r) { r.v.forEach(function (v) { min = Math.min(min, v); max = Math.max(max, v); }); });
    if (rows.length === 0) { min = 0; max = 1; }
    if (min === max) { min -= 1; max += 1; }
    function x(t) { return PAD + (W - 2 * PAD) * (t - from) / (to - from); }
    function y(v) { return H - PAD + (2 * PAD - H) * (v - min) / (max - min); }
    text(svg, PAD - 3, y(max) + 3, max, "end");
    text(svg, PAD - 3, y(min) + 3, min, "end");
    text(svg, PAD, H - PAD + 12, date(first), "start");
    text(svg, W - PAD, H - PAD + 12, date(last), "end");
    for (var s = 0; s < names.length; s++) {
        var line = document.createElementNS("http://www.w3.org/2000/svg", "polyline");
        line.setAttribute("fill", "none");
        line.setAttribute("stroke", COLOURS[s]);
        line.setAttribute("points", rows.map(function (r) { return x(r.t) + "," + y(r.v[s]); }).join(" "));
        svg.appendChild(line);
        text(svg, W - PAD, 12 + 11 * s, names[s], "end").setAttribute("fill", COLOURS[s]);
    }
    var div = document.getElementById("charts");
    div.appendChild(h);
    div.appendChild(svg);
}
// today's and the week's charts of the rows, titled title, a line a name
function charts(title, names, rows) {
    var today = day(Date.now() / 1000);
    chart(title, names, rows.filter(function (r) { return day(r.t) === today; }), today, today);
    chart(title, names, rows.filter(function (r) { return day(r.t) > today - 7; }), today - 6, today);
}
